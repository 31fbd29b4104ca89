package com.cytero.common_ioc;

import androidx.databinding.DataBinderMapper;
import databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.startup.ServiceProvider;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so a layout id not in this table skips the tag
   * checks below.
   */
  public static final SparseIntArray viewTypeTags = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> getDataBinderMappers() {
    // A new list on each call, sized to the one mapper it holds.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final DataBindingUtil getDataBinder(ServiceProvider component, View view, int layoutId) {
    if(viewTypeTags.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag");
    // Every path that does not throw returns null.
    return null;
  }

  @Override
  public final DataBindingUtil getDataBinderForViews(ServiceProvider component, View[] views, int layoutId) {
    // An empty array returns before views[0] is read. Only the first view's tag is checked.
    if(views.length == 0)
      return null;
    if(viewTypeTags.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
}
