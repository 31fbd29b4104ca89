/*
 * Binding for a layout with a RecyclerView and a ProgressBar and no bound variables, so its only
 * state is dirtyFlags. invalidateAll sets it to 2 and asks for a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cytero.rolechat.R;

public final class InfoLayoutBinding extends InfoLayoutBindingBase {
    /**
     * Keyed by view id, with the values 1 to 3 numbering safeArea, infoRecycler and progressBar.
     */
    public static final SparseIntArray viewIdsByKey;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsByKey = sparseIntArray;
        sparseIntArray.put(R.id.safeArea, 1);
        sparseIntArray.put(R.id.infoRecycler, 2);
        sparseIntArray.put(R.id.progressBar, 3);
    }

    public InfoLayoutBinding(Object bindingComponent, View root, RecyclerView infoRecycler, ProgressBar progressBar) {
        super(bindingComponent, root, infoRecycler, progressBar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so binding only marks the state clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the field with 2 instead of OR-ing into it, so hasPendingBindings stays
            // true until the next executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /** No variables are declared, so none is set by its id. */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        return false;
    }
}
