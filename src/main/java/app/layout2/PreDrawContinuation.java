/*
 * Pre-draw listener that resumes a suspended coroutine once the ViewHolder has a result. On each
 * pre-draw it asks the holder for getResult() and does nothing while that is null. Once the result
 * is non-null, it unregisters itself and resumes the continuation with it. PreDrawCancelHandler
 * removes this same listener if the wait is cancelled instead.
 */
package app.layout2;

import android.view.ViewTreeObserver;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public final ViewHolder holder;
    public final ViewTreeObserver observer;
    public final CancellableContinuation continuation;
    /**
     * Stops a second resume if onPreDraw fires again before the removal takes effect.
     */
    public boolean resumed;

    public PreDrawContinuation(ViewHolder viewHolder, ViewTreeObserver viewTreeObserver, CancellableContinuationImpl pendingContinuation) {
        this.holder = viewHolder;
        this.observer = viewTreeObserver;
        this.continuation = pendingContinuation;
    }

    public final boolean onPreDraw() {
        ViewHolder viewHolder = this.holder;
        LinkResult linkResultResult = viewHolder.getResult();
        if (linkResultResult != null) {
            CancellableContinuation pendingContinuation = this.continuation;
            ViewTreeObserver viewTreeObserver = this.observer;
            // A dead observer would throw, so removal falls back to the view's live observer.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                viewHolder.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            if (!this.resumed) {
                this.resumed = true;
                Result.Companion resultCompanion = Result.Companion;
                pendingContinuation.resumeWith(linkResultResult);
            }
        }
        // Returning true lets the current draw pass go ahead whether or not a result was ready.
        return true;
    }
}
