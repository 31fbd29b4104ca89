/*
 * Binds the empty-chat stub layout, whose root ConstraintLayout, icon ImageView and title TextView
 * are held by ChatHeaderBaseBinding. The constructor scans five view slots once, clears the tags
 * of the three held views, builds a ClickListener and calls l(), which sets dirtyFlags to 4. g()
 * then takes the pending bits. With bit 0x4 set it installs the icon click and loads
 * R.drawable.ic_pepper into the icon through DelegateHolder, and with any of bits 0x7 set it sets
 * the title string. p() raises bit 0x1 when observed local field 0 reports field id 0.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;

import app.callback.ClickHandler;
import app.listener.ClickListener;
import app.model2.DelegateHolder;
import app.startup.ServiceProvider;

public final class EmptyChatStubBinding extends ChatHeaderBaseBinding implements ClickHandler {

    /**
     * Keys two layout ids to slots 3 and 4 of the scanned array, which the constructor reads as
     * the body and title TextViews.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.emptyChatStubTitle, 3);
        VIEW_ID_MAP.put(R.id.emptyChatStubBody, 4);
    }

    /**
     * Starts with every bit set, but the constructor's call to l() replaces it with 4, so the
     * first g() runs both the icon step and the title step.
     */
    public long dirtyFlags = -1;

    public final ClickListener clickListener;

    public EmptyChatStubBinding(
            ServiceProvider provider,
            View[] view
    ) {
        this(provider, view, L1.g_2.o(provider, view, 5, null, VIEW_ID_MAP));
    }

    // Takes the views found by a single scan of the layout.
    private EmptyChatStubBinding(
            ServiceProvider provider,
            View[] view,
            Object[] bindings
    ) {
        super(
                provider,
                view[0],
                ((ConstraintLayout) bindings[0]),
                ((ImageView) bindings[1]),
                ((TextView) bindings[2])
        );
        f();
        TextView emptyChatStubBody = ((TextView) bindings[4]);
        TextView emptyChatStubTitle = ((TextView) bindings[3]);
        rootLayout.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        v(view);
        // Built before l() so the listener already exists when a pass with bit 0x4 sets it on the
        // icon.
        clickListener = new ClickListener(1, 2, this);
        l();
    }

    @Override
    public void onClick(int index) {
    }

    @Override
    public final void g() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step, so a bit that p() sets after the read is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if (((dirtyFlags & 0x7) != 0)) {
            L1.j.c(this, 0, null);
        }
        if ((dirtyFlags & 0x4) != 0) {
            iconImage.setOnClickListener(clickListener);
            DelegateHolder delegateHolder = DelegateHolderProvider.get();
            ImageView iconImage = this.iconImage;
            delegateHolder.loadInto(
                    iconImage,
                    I4.o_2.r0(iconImage.getContext(), R.drawable.ic_pepper)
            );
        }
        // 0x7 covers bits 0x1, 0x2 and 0x4, so the first pass (0x4) sets the title and so does a
        // change flagged by p() (0x1).
        if ((dirtyFlags & 0x7L) != 0L) {
            titleText.setText(R.string.chat_empty_stub_title);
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
            dirtyFlags = 4;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object value) {
        boolean result = false;
        // Only local field 0 is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        result |= onChangeViewModelChatAction(((Ve.y0_2) value), fieldId);
        return result;
    }

    private boolean onChangeViewModelChatAction(Ve.y0_2 actionSlot, int val) {
        // Only field id 0 of the observed object marks the binding dirty; other ids return false
        // and leave dirtyFlags as it was.
        if (val != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
}
