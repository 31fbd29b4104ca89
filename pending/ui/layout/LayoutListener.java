/*
 * Reacts to each global layout pass of a view tree by running a dispatch task on the main thread.
 * CrashGuard guards it, so errors go to CrashGuard instead of escaping. onGlobalLayout calls
 * dispatch, which builds the task and either runs it inline or posts it through a handler bound to
 * the main looper.
 */
package ui.layout;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import app.crash2.CrashGuard;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import tasks.DispatchRunnable;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Held weakly, so this listener alone does not keep the activity reachable.
     */
    public final WeakReference<Activity> activityRef;
    public final Handler mainHandler;
    public final AtomicBoolean scheduled;

    public static final HashMap cache = new HashMap<>();

    public LayoutListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        // Bound to the main looper, so posted tasks run on the main thread whatever thread calls
        // dispatch.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.scheduled = new AtomicBoolean(false);
    }

    @Override
    public final void onGlobalLayout() {
        // Skips all work while CrashGuard reports this object as crashing, and dispatch checks the
        // same guard again.
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            dispatch();
        } catch (Throwable e) {
            CrashGuard.handleThrowable(this, e);
        }
    }

    public final void dispatch() {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            // A new task is built on each call, so every layout pass produces its own task.
            DispatchRunnable task = new DispatchRunnable(this, 13);

            // Run right away on the main thread, otherwise hand it over to it.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
            } else {
                mainHandler.post(task);
            }
        } catch (Throwable e) {
            CrashGuard.handleThrowable(this, e);
        }
    }
}
