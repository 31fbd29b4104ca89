/*
 * Holds no layouts of its own: layoutIds is created empty and never filled, so b and c return null
 * for any non-null input, c also for an empty array. Only a does real work, returning fourteen
 * mappers of other packages.
 */
package com.cytero.rolechat.features.interest;

import L1.b_2;
import L1.g_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.startup.e_2;

public class DataBinderMapperImpl extends b_2 {
  /**
   * Empty, with no static block filling it, so get returns 0 for every id and the tag checks in b
   * and c are never reached.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final g_2 b(e_2 serviceProvider, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final g_2 c(e_2 serviceProvider, View[] views, int layoutId) {
    // An empty array returns before the lookup, so views[0] is never read out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List a() {
    // Capacity 14 matches the entries added; this is the only list of the five that includes
    // confetti and search_friends, and the onboarding mapper lists this class in turn.
    ArrayList<b_2> result = new ArrayList<b_2>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cytero.android.logs.DataBinderMapperImpl());
    result.add(new com.cytero.common_ioc.DataBinderMapperImpl());
    result.add(new com.cytero.core.notification.DataBinderMapperImpl());
    result.add(new com.cytero.localize.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.confetti.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.gems.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.screens.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.search_friends.DataBinderMapperImpl());
    result.add(new com.cytero.system.DataBinderMapperImpl());
    result.add(new com.cytero.utils.media.DataBinderMapperImpl());
    result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
    return result;
  }
}
