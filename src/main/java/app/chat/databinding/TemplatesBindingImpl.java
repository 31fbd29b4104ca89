/*
 * A binding with no data expressions: p() reports no changes, g() only clears the mask, and l()
 * sets 0x1 so that j() returns true until the next pass. The constructor does not call l(), so the
 * mask starts at 0.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cytero.rolechat.R;

public final class TemplatesBindingImpl extends TemplatesBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler is registered by id only; nothing in g() touches it.
        sViewsWithIds.put(R.id.templatesRecyclerView, 1);
    }

    public long mDirtyFlags;

    public TemplatesBindingImpl(int i, View view, Object bindingComponent) {
        super(i, view, bindingComponent);
    }

    @Override
    public final void l() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        r();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
