/*
 * Concrete binding for a chat item row. The root views are scanned once into twelve slots, which
 * the constructor casts and hands to ChatItemBaseBinding before clearing the tags of nine of them.
 * Nothing is observed, so p() always returns false. l() sets dirtyFlags to 1, g() only clears it,
 * and j() reports whether a pass is pending.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;

import com.cytero.rolechat.R;
import com.cytero.rolechat.features.chat.messages.utlis.ChatItemFrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ChatItemBinding extends ChatItemBaseBinding {

    /**
     * Slots 9, 10 and 11 are found by layout id and become footerFrame, bubbleFrame and separator
     * in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.chatItemLikeButton, 9);
        VIEW_ID_MAP.put(R.id.chatItemDislikeButton, 10);
        VIEW_ID_MAP.put(R.id.chatInputHostShareTooltip, 11);
    }

    public long dirtyFlags = -1;

    public ChatItemBinding(
            DataBindingComponent provider,
            View[] view
    ) {
        this(provider, view, L1.g_2.o(provider, view, 12, null, VIEW_ID_MAP));
    }

    // Takes the views found by a single scan of the layout.
    private ChatItemBinding(
            DataBindingComponent provider,
            View[] view,
            Object[] bindings
    ) {
        // Slots 0 to 2 are the three Guidelines; 3 to 8 are the highlight, message frame,
        // reactions, left frame, right frame and avatar.
        super(
                provider,
                view[0],
                ((FrameLayout) bindings[6]),
                ((FrameLayout) bindings[7]),
                ((View) bindings[11]),
                ((ImageView) bindings[8]),
                ((FrameLayout) bindings[10]),
                ((ChatItemFrameLayout) bindings[4]),
                ((LinearLayout) bindings[5]),
                ((View) bindings[3]),
                ((FrameLayout) bindings[9]),
                ((Guideline) bindings[0]),
                ((Guideline) bindings[1]),
                ((Guideline) bindings[2])
        );
        // The three views from mapped slots (bubbleFrame, footerFrame, separator) are not cleared
        // here.
        leftFrame.setTag(null);
        rightFrame.setTag(null);
        avatarImage.setTag(null);
        messageFrame.setTag(null);
        reactionsLayout.setTag(null);
        highlightView.setTag(null);
        startGuide.setTag(null);
        centerGuide.setTag(null);
        endGuide.setTag(null);
        v(view);
        l();
    }

    /**
     * There are no bindings to apply, so a pass only marks the row clean.
     */
    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 0;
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
