/*
 * Abstract base for a binding that holds a compose view, back and next buttons, a ConstraintLayout
 * Flow helper kept as stepFlow, and the root layout, plus a NotificationPermissionViewModel in
 * mViewmodel. Unlike the other base bindings here, it passes 0 rather than 1 as the first argument
 * to L1.g_2.
 */
package app.ui.binding;

import onboarding6.NotificationPermissionViewModel;

import android.view.View;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class NavBinding extends L1.g_2 {
    public static final int BINDING_VERSION = 0;
    public final Button backButton;
    public final ComposeView composeView;
    public NotificationPermissionViewModel mViewmodel;
    public final Button nextButton;
    public final ConstraintLayout rootLayout;
    public final Flow stepFlow;

    public NavBinding(Object _bindingComponent, View _root, ComposeView composeView2, Button backButton2, Button nextButton2, Flow flow, ConstraintLayout rootLayout2) {
        super(0, _root, _bindingComponent);
        this.composeView = composeView2;
        this.backButton = backButton2;
        this.nextButton = nextButton2;
        this.stepFlow = flow;
        this.rootLayout = rootLayout2;
    }
}
