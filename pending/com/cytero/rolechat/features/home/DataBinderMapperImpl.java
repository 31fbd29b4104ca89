/*
 * Maps layout resource ids to binding objects for one layout, fragment_home, and lists the mappers
 * of other packages through a. The static layoutIds table turns a resource id into a local case
 * number. b switches on that number, checks the root view's tag and builds a FragmentHomeBinding.
 * c takes several root views but only checks the first view's tag, and it returns null whenever it
 * does not throw.
 */
package com.cytero.rolechat.features.home;

import L1.b_2;
import L1.g_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cytero.rolechat.R;

import homebinding.FragmentHomeBinding;

import util.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import app.startup.e_2;

public class DataBinderMapperImpl extends b_2 {
  /**
   * Maps resource id to case number; SparseIntArray.get returns 0 for an absent key, so every
   * layout other than fragment_home falls through to null in b and c.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_home, 1);
  }

  @Override
  public final g_2 b(e_2 serviceProvider, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_home_0".equals(tag)) {
            // The count of 3 matches the indices 0 through 2 read below; index 0 is used only to
            // clear its tag.
            Object[] bindings = g_2.n(serviceProvider, view, 3, null, FragmentHomeBinding.viewsWithIds);
            FragmentHomeBinding binding = new FragmentHomeBinding(serviceProvider, view, (ViewPager2) bindings[1],
                (ComposeView) bindings[2]);
            // -1L has all 64 bits set, so every dirty flag starts out raised.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.u(view);
            binding.l();
            return binding;
          }
          // Reached when the tag is present but differs, for example "layout/fragment_home_1", so
          // a mismatched root view throws instead of returning null.
          throw new IllegalArgumentException(ErrorLogger.format(tag, "The tag for fragment_home is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final g_2 c(e_2 serviceProvider, View[] views, int layoutId) {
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
    // The capacity of 11 equals the number of mappers added below; a fresh list with new instances
    // is built on every call.
    ArrayList<b_2> result = new ArrayList<b_2>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cytero.android.logs.DataBinderMapperImpl());
    result.add(new com.cytero.core.notification.DataBinderMapperImpl());
    result.add(new com.cytero.localize.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.gems.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.monetization.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.screens.DataBinderMapperImpl());
    result.add(new com.cytero.system.DataBinderMapperImpl());
    result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
    return result;
  }
}
