/*
 * Binding for a ConstraintLayout-rooted layout that keeps one dirty-flag word under the instance
 * lock. l() marks it dirty and then calls r(), j() reports whether anything is pending, and g()
 * clears the flags without touching any view.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;

public final class AddFriendBinding extends ConstraintRootBinding {
    /**
     * Maps layout view ids to small integer indexes; it is filled once in the static block and
     * shared by every instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.add_friend_image, 1);
        viewIdMap.put(R.id.textFriendName, 2);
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
            this.dirtyFlags = 2L;
        }
        r();
    }

    public AddFriendBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
