/*
 * Resolves two layouts, info_fragment_layout and item_info, to their binding classes and lists the
 * mappers of other packages through a. b reads the case number for the layout id from layoutIds,
 * requires a non-null tag on the root view and checks it against the expected string before
 * building the binding. c checks the first view's tag for known layouts but returns null on every
 * path that does not throw.
 */
package com.cytero.rolechat.features.info;

import L1.b_2;
import L1.g_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytero.rolechat.R;
import com.cytero.utils.ui.offset.SafeAreaDummyView;

import util.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import app.startup.e_2;

import app.binding2.InfoLayoutBinding;
import app.binding2.TwoLineItemBinding;

public class DataBinderMapperImpl extends b_2 {
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.info_fragment_layout, 1);
    layoutIds.put(R.layout.item_info, 2);
  }

  @Override
  public final g_2 b(e_2 serviceProvider, View view, int layoutId) {
    // Ids absent from layoutIds read as 0, which fails the check below, so b returns null without
    // ever reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/info_fragment_layout_0".equals(tag)) {
            // The count of 4 matches the indices 0 through 3 read below; index 0 is only used to
            // clear its tag.
            Object[] bindings = g_2.n(serviceProvider, view, 4, null, InfoLayoutBinding.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            // cast only checks the view type; the view itself is not passed on
            SafeAreaDummyView safeArea = (SafeAreaDummyView) bindings[1];
            InfoLayoutBinding binding = new InfoLayoutBinding(serviceProvider, view, recyclerView, progressBar);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.u(view);
            binding.l();
            return binding;
          }
          // A present but different tag, such as "layout/item_info_0" arriving with the fragment
          // layout id, ends here instead of building the wrong binding.
          throw new IllegalArgumentException(ErrorLogger.format(tag, "The tag for info_fragment_layout is invalid. Received: "));
        }
        case  2: {
          if("layout/item_info_0".equals(tag)) {
            // Unlike case 1, the item binding gets only the provider and the view, with no dirty
            // flag setup or calls on the binding in this method.
            return new TwoLineItemBinding(serviceProvider, view);
          }
          throw new IllegalArgumentException(ErrorLogger.format(tag, "The tag for item_info is invalid. Received: "));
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
    // Capacity 8 equals the eight mappers added; compared with the home mapper's list it adds
    // features.fcm and leaves out logs, localize, gems and monetization.
    ArrayList<b_2> result = new ArrayList<b_2>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cytero.core.notification.DataBinderMapperImpl());
    result.add(new com.cytero.features.fcm.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.screens.DataBinderMapperImpl());
    result.add(new com.cytero.system.DataBinderMapperImpl());
    result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
    return result;
  }
}
