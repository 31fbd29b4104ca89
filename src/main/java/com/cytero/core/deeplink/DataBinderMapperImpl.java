/*
 * Data-binding mapper for a module with no bound layouts that depends on three other mappers: base
 * adapters, logs and common_ioc. Its lookups return null or 0, and it throws only for a layout
 * marked in viewTypeTags whose view lacks a tag.
 */
package com.cytero.core.deeplink;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty at creation, so every layout id reads as 0 and no tag is required.
   */
  public static final SparseIntArray viewTypeTags = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three dependency mappers listed below.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.cytero.android.logs.DataBinderMapperImpl());
    mappers.add(new com.cytero.common_ioc.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Throws only for a marked layout with an untagged view; every other call returns null.
    if(viewTypeTags.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guard for an empty array: it returns null before views[0] would be read.
    if(views.length == 0)
      return null;
    if(viewTypeTags.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // No layout of this module is bound through data binding.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Id 0 maps to "_all"; any other id, negative ones included, maps to null.
    return localId == 0 ? "_all" : null;
  }
}
