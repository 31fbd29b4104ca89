/*
 * Abstract base for the onboarding screen binding. It keeps the root layout, image view, compose
 * view and view pager handed in by a subclass, along with the OnBoardingViewModel that
 * OnboardingBinding reads in g(). Like StepBinding and ButtonBinding, it passes 1 as the first
 * argument to L1.g_2.
 */
package app.ui.binding;

import onboarding.OnBoardingViewModel;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class BaseBinding extends L1.g_2 {
    public static final int BINDING_VERSION = 0;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final ComposeView composeView;
    public OnBoardingViewModel viewModel;
    public final ViewPager2 viewPager;

    public BaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView imageView, ComposeView composeView, ViewPager2 viewPager) {
        super(1, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.composeView = composeView;
        this.viewPager = viewPager;
    }
}
