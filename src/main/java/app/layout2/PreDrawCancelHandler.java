/*
 * Cancellation callback for a pending pre-draw wait. When invoked, it unregisters the paired
 * PreDrawContinuation listener. The removal goes through either the captured observer or the
 * view's current one.
 */
package app.layout2;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreDrawCancelHandler implements Function1 {
    public final ViewHolder holder;
    public final ViewTreeObserver observer;
    public final PreDrawContinuation listener;

    public PreDrawCancelHandler(ViewHolder viewHolder, ViewTreeObserver viewTreeObserver, PreDrawContinuation preDrawContinuation) {
        this.holder = viewHolder;
        this.observer = viewTreeObserver;
        this.listener = preDrawContinuation;
    }

    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ViewHolder viewHolder = this.holder;
        // getClass() fails fast with NullPointerException if holder is null.
        viewHolder.getClass();
        ViewTreeObserver viewTreeObserver = this.observer;
        // A ViewTreeObserver that is no longer alive throws if used, so removal then goes through
        // the view's current observer instead.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.listener);
        } else {
            viewHolder.view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
        }
        return Unit.INSTANCE;
    }
}
