/*
 * Binding for a FrameLayout-rooted message layout with one mapped view id. l() sets bit 1 and
 * calls r(), j() reports pending flags, and g() only clears the flags and updates no view.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cytero.rolechat.R;

public final class CopilotMessageBinding extends FrameRootBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.messageCopilotText, 1);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Any nonzero value makes j() return true until the next g() resets the word to 0.
            this.dirtyFlags = 1L;
        }
        r();
    }

    public CopilotMessageBinding(Object bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, frameLayout);
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
