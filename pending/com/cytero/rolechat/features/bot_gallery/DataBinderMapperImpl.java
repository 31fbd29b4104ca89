/*
 * Declares no layouts of its own: layoutIdLookup is empty, so b and c always return null. a()
 * supplies twelve other mappers, among them the common module's six-layout mapper and the goals
 * module's.
 */
package com.cytero.rolechat.features.bot_gallery;

import L1.b_2;
import L1.g_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.startup.e_2;

public class DataBinderMapperImpl extends b_2 {
  /**
   * Created with capacity 0 and never filled, so get returns 0 for every layout id and the tag
   * checks below never run.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public final List<b_2> a() {
    // A fresh list of 12 mappers on each call; the capacity matches the number of additions.
    ArrayList<b_2> result = new ArrayList<b_2>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cytero.android.logs.DataBinderMapperImpl());
    result.add(new com.cytero.core.notification.DataBinderMapperImpl());
    result.add(new com.cytero.localize.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.gems.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.goals.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.screens.DataBinderMapperImpl());
    result.add(new com.cytero.system.DataBinderMapperImpl());
    result.add(new com.cytero.utils.media.DataBinderMapperImpl());
    result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final g_2 b(e_2 bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every layout id ends here with null, since the lookup above never gives more than 0.
    return null;
  }

  @Override
  public final g_2 c(e_2 bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] would be read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
