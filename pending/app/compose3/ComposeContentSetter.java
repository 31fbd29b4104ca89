package app.compose3;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeOwners;

import app.collections.ComposableLambda;

import savedstate.SavedStateViewTree;

public abstract class ComposeContentSetter {
    /**
     * Reuses a ComposeView already at the top of the content root, or else creates one and
     * installs it as the content view.
     */
    public static final void setComposeContent(ComponentActivity componentActivity, ComposableLambda composableLambda) {
        ComposeView composeView;

        ViewGroup.LayoutParams layoutParams = wrapContentParams;
        View childAt = ((ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        } else {
            composeView = null;
        }
        // An existing view only gets new content; owners and layout params are left as they are.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            return;
        }
        ComposeView composeView2 = new ComposeView(componentActivity, null, 6);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composableLambda);
        // Owners go on the decor view before setContentView, so the ComposeView finds them when
        // attached; owners already present are kept.
        View decorView = componentActivity.getWindow().getDecorView();
        // Attach the activity as tree owner where the decor view has none yet
        if (ViewTreeOwners.findLifecycleOwner(decorView) == null) {
            ViewTreeOwners.setLifecycleOwner(decorView, componentActivity);
        }
        if (ViewTreeOwners.findViewModelStoreOwner(decorView) == null) {
            ViewTreeOwners.setViewModelStoreOwner(decorView, componentActivity);
        }
        if (SavedStateViewTree.findSavedStateRegistryOwner(decorView) == null) {
            SavedStateViewTree.setSavedStateRegistryOwner(decorView, componentActivity);
        }
        componentActivity.setContentView(composeView2, layoutParams);
    }

    /**
     * -2 is WRAP_CONTENT in both dimensions.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);
}
