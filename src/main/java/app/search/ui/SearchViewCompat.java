/*
 * Static helpers wrapping single Android framework calls such as activity transitions, cursor line
 * bounds, surface lifecycle and handwriting delegation; noOp and emptyHook have empty bodies.
 */
package app.search.ui;

import android.adservices.measurement.DeletionRequest;
import android.app.Activity;
import android.view.SurfaceView;
import android.view.inputmethod.CursorAnchorInfo;
import android.widget.EditText;

import com.cytero.rolechat.R;

public abstract class SearchViewCompat {
    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void overrideFadeTransition(Activity activity) {
        // Passes the fade-in and fade-out animation resources as the enter and exit animations.
        activity.overrideActivityTransition(1, R.anim.stripe_transition_fade_in, R.anim.stripe_transition_fade_out);
    }

    public static void noOp() {
    }

    public static void emptyHook() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    public static void setSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }

    public static void setHandwritingDelegate(EditText editText) {
        // Marks the EditText as a handwriting delegate, able to take handwriting started on
        // another view.
        editText.setIsHandwritingDelegate(true);
    }
}
