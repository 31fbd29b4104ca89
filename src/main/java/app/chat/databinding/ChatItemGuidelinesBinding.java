/*
 * Binds a row of a frame, an overlay View and three Guidelines with no id map. The constructor
 * scans five slots with a null map, stores slot 4 as rootFrame, slot 3 as overlay and slots 0 to 2
 * as the guides, and then clears all five tags. There are no observed fields and nothing to apply,
 * so g() only clears dirtyFlags after l() has set it to 1.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;

public final class ChatItemGuidelinesBinding extends L1.g_2 {

    public final FrameLayout rootFrame;

    public final View overlay;

    public final Guideline startGuide;

    public final Guideline centerGuide;

    public final Guideline endGuide;

    public long dirtyFlags;

    public ChatItemGuidelinesBinding(
            DataBindingComponent provider,
            View[] view
    ) {
        super(
                0,
                view[0],
                provider
        );
        // Scans the same root array whose element 0 went to the base class, passing null where the
        // other bindings pass their id map.
        Object[] parsed = L1.g_2.o(provider, view, 5, null, null);
        this.rootFrame = (FrameLayout) parsed[4];
        this.overlay = (View) parsed[3];
        this.startGuide = (Guideline) parsed[0];
        this.centerGuide = (Guideline) parsed[1];
        this.endGuide = (Guideline) parsed[2];
        // Set to -1 here and then replaced by 1 when l() runs at the end of the constructor.
        dirtyFlags = -1;
        rootFrame.setTag(null);
        overlay.setTag(null);
        startGuide.setTag(null);
        centerGuide.setTag(null);
        endGuide.setTag(null);
        v(view);
        l();
    }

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

	public static final int ROOT_INDEX = 0;
}
