/*
 * Binding for a FrameLayout-rooted action layout with only the action image id mapped. l() sets
 * bit 1 and calls r(), j() stays true until g() runs, and g() just resets the flags.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cytero.rolechat.R;

public final class MessageActionImageBinding extends FrameRootBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.itemMessageActionImageView, 1);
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
            // Bit 1 is the only bit used; any nonzero word counts as pending in j().
            this.dirtyFlags = 1L;
        }
        r();
    }

    public MessageActionImageBinding(Object bindingComponent, View view, FrameLayout frameLayout) {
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
