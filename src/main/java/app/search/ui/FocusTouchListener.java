/*
 * Touch listener whose mode either swallows every touch (mode 0) or gives the touched view focus
 * and lets the touch continue (any other mode).
 */
package app.search.ui;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class FocusTouchListener implements View.OnTouchListener {
    public final int mode;

    public FocusTouchListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // True consumes the event, so the view's own touch handling is skipped.
                return true;
            default:
                if (view.hasFocus()) {
                    return false;
                }
                view.requestFocus();
                return false;
        }
    }
}
