/*
 * Binding for a dialogs tab page on TemplatesBinding, with no observed fields and no view updates.
 * The constructor only forwards its arguments, p() always returns false, g() only clears
 * dirtyFlags, and l() sets it to 1.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cytero.rolechat.R;

public final class TabDialogsPageBinding extends TemplatesBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.tabDialogsPageTextTitle, 1);
        VIEW_ID_MAP.put(R.id.tabDialogsPageViewIndicator, 2);
    }

    /**
     * Starts at 0 because the constructor does not call l(), so j() reports false until l() runs.
     */
    public long dirtyFlags;

    public TabDialogsPageBinding(
            int localFieldCount,
            View view,
            Object bindingComponent
    ) {
        super(localFieldCount, view, bindingComponent);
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
}
