/*
 * Adapts a platform OnBackInvokedCallback so that a back gesture reaches one of three kinds of
 * receiver: a Material back handler, a ComponentActivity, or a plain Runnable.
 */
package app.back;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

import androidx.activity.ComponentActivity;

// kind selects how the target receives the back event.
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.kind) {
            // Kind 0 needs target to be a MaterialBackHandler. A mismatched target throws
            // ClassCastException only when back is invoked, not at construction.
            case 0:
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
            case 1:
                ((ComponentActivity) this.target).onBackPressed();
                return;
            // Any kind other than 0 or 1 treats target as a Runnable.
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
