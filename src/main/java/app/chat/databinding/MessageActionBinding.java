/*
 * Binding for a FrameLayout-rooted message action layout with two mapped view ids, the action
 * image and the error badge. l() sets bit 1 and calls r(), j() reports any pending flag, and g()
 * clears the flags without updating a view.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cytero.rolechat.R;

public final class MessageActionBinding extends FrameRootBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.itemMessageActionImageView, 1);
        viewIdMap.put(R.id.itemMessageActionErrorBadge, 2);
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
            this.dirtyFlags = 1L;
        }
        r();
    }

    public MessageActionBinding(Object bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, frameLayout);
    }

    @Override
    public final void g() {
        // Clearing under the lock stops j() from reporting a pending update once this pass has
        // run.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
