/*
 * Binds a quick-action item whose root FrameLayout is held by FrameRootBinding. When l() sets bit
 * 0x1, the next g() clears the bits and rounds the root's outline through
 * AppUtils.setRoundedOutline, using the radius from
 * R.dimen.chat_send_message_quick_action_corner_radius. No field is observed, so p() always
 * returns false.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cytero.rolechat.R;

import app.utils.AppUtils;

public final class SendMessageQuickActionBinding extends FrameRootBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.sendMessageItemImage, 1);
    }

    /**
     * Starts at 0 because the constructor does not call l(), so g() does nothing until l() has
     * run.
     */
    public long dirtyFlags;

    public SendMessageQuickActionBinding(
            Object bindingComponent,
            View view,
            FrameLayout rootFrame
    ) {
        super(bindingComponent, view, rootFrame);
    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // getDimension returns the radius in pixels as a float, already scaled for the display,
        // and it is read again on every pass where bit 0x1 is set.
        if ((dirtyFlags & 0x1) != 0) {
            AppUtils.setRoundedOutline(
                    rootFrame,
                    rootFrame.getResources()
                            .getDimension(R.dimen.chat_send_message_quick_action_corner_radius)
            );
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object value) {
        return false;
    }
}
