/*
 * Puts a composable into an activity's content frame. If the frame's first child is already a
 * ComposeView, its content is replaced in place. Otherwise a new ComposeView is built, the
 * activity is registered on the decor view as lifecycle, view-model-store and saved-state owner
 * wherever none is set, and the view becomes the content view at wrap-content size.
 */
package app.compose3;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.collections.ComposableLambda;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public abstract class ComposeContentSetter {
    public static final void setComposeContent(ComponentActivity componentActivity, ComposableLambda composableLambda) {
        ComposeView composeView;

        ViewGroup.LayoutParams layoutParams = wrapContentParams;
        View childAt = ((ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        } else {
            composeView = null;
        }
        // Reusing the existing view keeps the same view instance and skips both the owner setup
        // and setContentView.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((kotlin.jvm.functions.Function2) composableLambda);
            return;
        }
        ComposeView composeView2 = new ComposeView(componentActivity);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent((kotlin.jvm.functions.Function2) composableLambda);
        View decorView = componentActivity.getWindow().getDecorView();
        // Attach the activity as tree owner where the decor view has none yet
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, componentActivity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, componentActivity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, componentActivity);
        }
        // The owners are set before this call so that the ComposeView can find them in the view
        // tree when it is attached to the window.
        componentActivity.setContentView(composeView2, layoutParams);
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);
}
