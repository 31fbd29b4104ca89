/*
 * Touch handling with three behaviors chosen by kind. Kinds 0 and 1 treat a quick tap on an
 * unfocused view as a request to set the chat coordinator's dialog state to collapsed (false) or
 * expanded (true). Any other kind drives a PopupOwner: pressing inside the popup schedules its
 * pending runnable after 250 ms, and lifting the finger cancels it. Each branch returns false for
 * touches it does not consume, so the view's own handling still runs.
 */
package app.chat2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.core2.PopupOwner;
import chat.ExpandedState;

public final class TouchDismissListener implements View.OnTouchListener {
    public final int kind;
    public final Object receiver;

    public TouchDismissListener(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // A focused view keeps its normal touch handling, and the tap check is skipped.
                if (view.hasFocus()) {
                    return false;
                }
                // Press duration in milliseconds. A down at 1000 and an up at 1120 give 120, which
                // counts as a tap because it is under 150. An up at 1200 gives 200 and is ignored.
                long eventTime = motionEvent.getEventTime() - motionEvent.getDownTime();
                // Action 1 is ACTION_UP, so only the release of a short press is acted on.
                if (motionEvent.getAction() == 1 && eventTime < 150) {
                    // A short tap on a non-clickable view is consumed without changing the dialog
                    // state.
                    if (!view.isClickable()) {
                        return true;
                    }
                    ((ChatScreenViewModel) this.receiver).getChatCoordinatorController().getDialogState().setValue(new ExpandedState(false));
                    return true;
                }
                return false;
            case 1:
                if (view.hasFocus()) {
                    return false;
                }
                long eventTime2 = motionEvent.getEventTime() - motionEvent.getDownTime();
                // The same 150 ms tap rule as kind 0, but this branch sets the expanded state to
                // true.
                if (motionEvent.getAction() == 1 && eventTime2 < 150) {
                    if (!view.isClickable()) {
                        return true;
                    }
                    ((ChatScreenViewModel) this.receiver).getChatCoordinatorController().getDialogState().setValue(new ExpandedState(true));
                    return true;
                }
                return false;
            default:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                PopupOwner popupOwner = (PopupOwner) this.receiver;
                // Action 0 is ACTION_DOWN. The touch point, in the view's own coordinates, is
                // checked against the popup's width and height.
                if (action == 0) {
                    PopupWindow popupWindow = popupOwner.popup;
                    // Only a showing popup with the press inside its bounds schedules the
                    // runnable; a press outside it falls through and returns false.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupOwner.popup.getWidth() && y >= 0 && y < popupOwner.popup.getHeight()) {
                        popupOwner.handler.postDelayed(popupOwner.pendingRunnable, 250L);
                        return false;
                    }
                }
                if (action != 1) {
                    return false;
                }
                // ACTION_UP cancels the delayed runnable, so a release within 250 ms stops it from
                // running.
                popupOwner.handler.removeCallbacks(popupOwner.pendingRunnable);
                return false;
        }
    }
}
