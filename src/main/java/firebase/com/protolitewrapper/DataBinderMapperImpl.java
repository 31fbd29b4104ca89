/*
 * A data-binding mapper that knows no layouts and names no dependent mappers. Every binder lookup
 * returns null and every tag maps to layout 0, so no layout gets a binding through this mapper.
 */
package firebase.com.protolitewrapper;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** The data-binding mapper of the protolite wrapper module, which binds no layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // BR id 0 is the data-binding library's reserved id for all variables, named _all. Every other
    // id has no name here.
    return localId == 0 ? "_all" : null;
  }
}
