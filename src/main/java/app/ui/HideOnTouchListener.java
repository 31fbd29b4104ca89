package app.ui;

import actions.ShowMessageAction;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HideOnTouchListener implements View.OnTouchListener {
    public final Function0 action;
    public final long delayMillis;
    public final Handler handler;
    public final View target;

    public HideOnTouchListener(View view, Function0 function0) {
        this.delayMillis = 5000L;
        this.target = view;
        this.action = function0;
        // Bound to the main looper, so the action always runs on the UI thread whichever thread
        // built this.
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Runs the action after the finger has been held down for the delay; lifting it cancels.
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Handler handler2 = this.handler;
        // 0 is ACTION_DOWN: schedule the action 5000 ms, that is 5 s, later.
        if (motionEvent != null && motionEvent.getAction() == 0) {
            handler2.postDelayed(new ShowMessageAction(29, this.target, this.action), this.delayMillis);
        } else if (motionEvent != null && (motionEvent.getAction() == 1 || motionEvent.getAction() == 3)) {
            // 1 is ACTION_UP and 3 is ACTION_CANCEL: a null token clears every pending callback on this handler.
            handler2.removeCallbacksAndMessages((Object) null);
        }
        // Always consumes the event, so the view's own touch handling never receives it.
        return true;
    }
}
