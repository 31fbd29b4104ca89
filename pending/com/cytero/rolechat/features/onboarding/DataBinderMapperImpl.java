/*
 * Resolves five layouts, fragment_onboarding and the age, bio, notification-permission and
 * policies steps, into binding objects. b turns the layout id into a case number through
 * layoutIds, demands a non-null root tag and matches it against the expected "layout/..._0"
 * string. Cases 1 and 5 cast child views out of an array and pass them to the binding, while cases
 * 2 to 4 hand over only the provider and the root view. c never builds a binding, and a returns
 * fifteen mappers of other packages, among them the interest mapper.
 */
package com.cytero.rolechat.features.onboarding;

import L1.b_2;
import L1.g_2;

import app.ui.binding.AgeGateBinding;
import app.ui.binding.FragmentStepNotificationPermissionBinding;
import app.ui.binding.FragmentStepPoliciesBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.SubmitBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cytero.rolechat.R;
import com.cytero.utils.ui.offset.SafeAreaDummyView;

import util.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import app.startup.e_2;

public class DataBinderMapperImpl extends b_2 {
  /**
   * Initial capacity 5 matches the five entries put in the static block; cases 1 to 5 in b must
   * stay in step with these numbers.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.fragment_onboarding, 1);
    layoutIds.put(R.layout.fragment_step_age, 2);
    layoutIds.put(R.layout.fragment_step_bio, 3);
    layoutIds.put(R.layout.fragment_step_notification_permission, 4);
    layoutIds.put(R.layout.fragment_step_policies, 5);
  }

  @Override
  public final g_2 b(e_2 serviceProvider, View view, int layoutId) {
    // Absent ids read as 0, for example fragment_home, and b returns null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_onboarding_0".equals(tag)) {
            // The count of 5 matches the indices 0 through 4 cast below.
            Object[] bindings = g_2.n(serviceProvider, view, 5, null, OnboardingBinding.viewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            ImageView imageView = (ImageView) bindings[1];
            ComposeView composeView = (ComposeView) bindings[4];
            // cast only checks the view type; the view itself is not passed on
            SafeAreaDummyView safeArea = (SafeAreaDummyView) bindings[2];
            ViewPager2 pager = (ViewPager2) bindings[3];
            OnboardingBinding binding = new OnboardingBinding(serviceProvider, view, layout, imageView, composeView, pager);
            binding.dirtyFlags = -1L;
            // Only these two views have their plain tag cleared here, where the home and info
            // mappers clear the tag of bindings[0] instead.
            binding.rootLayout.setTag(null);
            binding.imageView.setTag(null);
            // Unlike the home and info mappers, which call u(view), this stores the binding under
            // the R.id.dataBinding key, which Android keeps apart from the plain tag.
            view.setTag(R.id.dataBinding, binding);
            binding.l();
            return binding;
          }
          throw new IllegalArgumentException(ErrorLogger.format(tag, "The tag for fragment_onboarding is invalid. Received: "));
        }
        case  2: {
          if("layout/fragment_step_age_0".equals(tag)) {
            // Cases 2 to 4 build their bindings from the provider and the root view alone, with no
            // dirty flag setup or l() call in this method.
            return new AgeGateBinding(serviceProvider, view);
          }
          throw new IllegalArgumentException(ErrorLogger.format(tag, "The tag for fragment_step_age is invalid. Received: "));
        }
        case  3: {
          if("layout/fragment_step_bio_0".equals(tag)) {
            return new SubmitBinding(serviceProvider, view);
          }
          throw new IllegalArgumentException(ErrorLogger.format(tag, "The tag for fragment_step_bio is invalid. Received: "));
        }
        case  4: {
          if("layout/fragment_step_notification_permission_0".equals(tag)) {
            return new FragmentStepNotificationPermissionBinding(serviceProvider, view);
          }
          throw new IllegalArgumentException(ErrorLogger.format(tag, "The tag for fragment_step_notification_permission is invalid. Received: "));
        }
        case  5: {
          if("layout/fragment_step_policies_0".equals(tag)) {
            // The count of 12 matches indices 0 through 11, of which 3, 6, 7 and 9 are the Space
            // views not passed to the binding.
            Object[] bindings = g_2.n(serviceProvider, view, 12, null, FragmentStepPoliciesBinding.viewsWithIds);
            ComposeView composeView8 = (ComposeView) bindings[8];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            ComposeView composeView1 = (ComposeView) bindings[1];
            Flow flow = (Flow) bindings[11];
            TextView textView5 = (TextView) bindings[5];
            // the Space casts only check the view types; those views are not passed on
            Space space7 = (Space) bindings[7];
            Space space6 = (Space) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            TextView textView10 = (TextView) bindings[10];
            Space space9 = (Space) bindings[9];
            TextView textView2 = (TextView) bindings[2];
            Space space3 = (Space) bindings[3];
            // Arguments go in the constructor's parameter order, not index order, starting with
            // bindings[8]. Reordering the local variables changes nothing, but swapping two views
            // of the same type, such as textView5 and textView4, would still compile and bind the
            // wrong view.
            FragmentStepPoliciesBinding binding = new FragmentStepPoliciesBinding(serviceProvider, view, composeView8, layout,
                composeView1, flow, textView5, textView4, textView10, textView2);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.l();
            return binding;
          }
          // A tag that is present but names another layout, such as "layout/fragment_step_age_0"
          // reaching case 5, ends here rather than building the wrong binding.
          throw new IllegalArgumentException(ErrorLogger.format(tag, "The tag for fragment_step_policies is invalid. Received: "));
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
      // Only the first view's tag is checked, and for a known layout a null tag throws; otherwise
      // null is returned, so a multi-root layout gets no binding from this mapper.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List a() {
    // Capacity 15 equals the mappers added, and this is the only list of the five that includes
    // widgets and the interest mapper.
    ArrayList<b_2> result = new ArrayList<b_2>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cytero.android.logs.DataBinderMapperImpl());
    result.add(new com.cytero.common_ioc.DataBinderMapperImpl());
    result.add(new com.cytero.core.deeplink.DataBinderMapperImpl());
    result.add(new com.cytero.core.notification.DataBinderMapperImpl());
    result.add(new com.cytero.localize.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.gems.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.interest.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.screens.DataBinderMapperImpl());
    result.add(new com.cytero.system.DataBinderMapperImpl());
    result.add(new com.cytero.utils.media.DataBinderMapperImpl());
    result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
    result.add(new com.cytero.widgets.DataBinderMapperImpl());
    return result;
  }
}
