/*
 * Turns inflated views of six layouts into their binding objects, and a() lists nine other
 * DataBinderMapperImpl instances. Both b (one root view) and c (an array of root views) first
 * translate the layout resource id through layoutIdLookup into a local case number. They then
 * demand a non-null root tag and compare it with the expected "layout/<name>_0" string before
 * building a binding. An id missing from the table yields null, and a matching id with a wrong tag
 * throws. c builds only cases 4 and 6.
 */
package com.cytero.rolechat.common;

import L1.b_2;
import L1.g_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;
import com.cytero.rolechat.common.moods.AvatarWithIndicatorArea;

import util.ErrorLogger;

import app.chat.databinding.FriendRowBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.startup.e_2;

import bindings.FriendImageLayoutBinding;
import bindings.ItemPostBinding;
import bindings.SmallProgressTextViewLayoutBinding;
import bindings.ToolbarLayoutBinding;
import bindings.ItemPopupMenuBinding;

public class DataBinderMapperImpl extends b_2 {
  /**
   * Keys are layout resource ids; values are the local case numbers 1 to 6 used by the switches in
   * b and c. SparseIntArray.get returns 0 for a missing key, so 0 marks a layout this mapper does
   * not handle, which is why both methods test for a value above 0. Example:
   * R.layout.toolbar_layout gives 6, while a layout from any other module gives 0.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(6);

  static {
    layoutIdLookup.put(R.layout.friend_image_layout, 1);
    layoutIdLookup.put(R.layout.item_popup_menu, 2);
    layoutIdLookup.put(R.layout.item_post, 3);
    layoutIdLookup.put(R.layout.layout_stub_view, 4);
    layoutIdLookup.put(R.layout.small_progress_text_view_layout, 5);
    layoutIdLookup.put(R.layout.toolbar_layout, 6);
  }

  @Override
  public final List<b_2> a() {
    // A new list is built on each call, and its capacity of 9 equals the number of entries added
    // below, kept in the order added.
    ArrayList<b_2> result = new ArrayList<b_2>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cytero.android.logs.DataBinderMapperImpl());
    result.add(new com.cytero.core.notification.DataBinderMapperImpl());
    result.add(new com.cytero.localize.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
    result.add(new com.cytero.system.DataBinderMapperImpl());
    result.add(new com.cytero.utils.media.DataBinderMapperImpl());
    result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
    result.add(new com.cytero.widgets.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final g_2 b(e_2 bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout variant the root came from, so a root without one cannot be
      // matched and fails here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/friend_image_layout_0".equals(tag)) {
            // boundViews is read by fixed index: slots 1 to 4 become the constructor arguments,
            // and slot 0 is cast to FrameLayout and only has its tag cleared. If the layout's
            // views change, these indices must change together.
            Object[] boundViews = g_2.n(bindingComponent, view, 5, null, FriendImageLayoutBinding.viewsWithIds);
            AvatarWithIndicatorArea avatarArea = (AvatarWithIndicatorArea) boundViews[1];
            TextView textView = (TextView) boundViews[2];
            ImageView imageView = (ImageView) boundViews[4];
            View innerView = (View) boundViews[3];
            FriendImageLayoutBinding binding = new FriendImageLayoutBinding(bindingComponent, view, avatarArea, textView, imageView, innerView);
            // -1L sets all 64 bits of dirtyFlags on the new binding.
            binding.dirtyFlags = -1L;
            binding.avatarArea.setTag(null);
            ((FrameLayout) boundViews[0]).setTag(null);
            binding.u(view);
            binding.l();
            return binding;
          }
          // A non-null tag that names another layout or variant ends here; as in every case below,
          // ErrorLogger.concat takes the tag first and the message text second.
          throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for friend_image_layout is invalid. Received: "));
        }
        case  2: {
          if("layout/item_popup_menu_0".equals(tag)) {
            Object[] boundViews = g_2.n(bindingComponent, view, 4, null, ItemPopupMenuBinding.viewsWithIds);
            ImageView endIcon = (ImageView) boundViews[3];
            ImageView startIcon = (ImageView) boundViews[1];
            TextView textView = (TextView) boundViews[2];
            ItemPopupMenuBinding binding = new ItemPopupMenuBinding(bindingComponent, view, endIcon, startIcon, textView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.u(view);
            binding.l();
            return binding;
          }
          throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for item_popup_menu is invalid. Received: "));
        }
        case  3: {
          if("layout/item_post_0".equals(tag)) {
            // Slot 0 is kept as the binding's rootLayout, and its tag is cleared two lines down.
            Object[] boundViews = g_2.n(bindingComponent, view, 2, null, ItemPostBinding.viewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
            ImageView imageView = (ImageView) boundViews[1];
            ItemPostBinding binding = new ItemPostBinding(bindingComponent, view, layout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // Unlike cases 1, 2 and 5, this case stores the binding on the root view under
            // R.id.dataBinding rather than calling binding.u(view).
            view.setTag(R.id.dataBinding, binding);
            binding.l();
            return binding;
          }
          throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for item_post is invalid. Received: "));
        }
        case  4: {
          if("layout/layout_stub_view_0".equals(tag)) {
            // The single root is wrapped in a one-element array, so the same FriendRowBindingImpl
            // constructor serves both b and c, with 1 passed in both places.
            return new FriendRowBindingImpl(bindingComponent, new View[]{view}, 1);
          }
          throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for layout_stub_view is invalid. Received: "));
        }
        case  5: {
          if("layout/small_progress_text_view_layout_0".equals(tag)) {
            Object[] boundViews = g_2.n(bindingComponent, view, 2, null, SmallProgressTextViewLayoutBinding.viewsWithIds);
            TextView textView = (TextView) boundViews[1];
            SmallProgressTextViewLayoutBinding binding = new SmallProgressTextViewLayoutBinding(bindingComponent, view, textView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.u(view);
            binding.l();
            return binding;
          }
          throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for small_progress_text_view_layout is invalid. Received: "));
        }
        case  6: {
          if("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for toolbar_layout is invalid. Received: "));
        }
      }
    }
    // Reached only when the lookup gives 0, since every case either returns a binding or throws.
    return null;
  }

  @Override
  public final g_2 c(e_2 bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before the lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only cases 4 and 6 build from several roots; ids that map to 1, 2, 3 or 5 leave the switch
      // and return null.
      switch(localizedLayoutId) {
        case  4: {
          if("layout/layout_stub_view_0".equals(tag)) {
            return new FriendRowBindingImpl(bindingComponent, views, 1);
          }
          throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for layout_stub_view is invalid. Received: "));
        }
        case  6: {
          if("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for toolbar_layout is invalid. Received: "));
        }
      }
    }
    return null;
  }

}
