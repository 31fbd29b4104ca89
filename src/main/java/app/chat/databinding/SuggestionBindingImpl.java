/*
 * Binding for a suggestion row rooted in a ConstraintLayout, with three view ids mapped. l() sets
 * bit 1 and calls r(), j() stays true until g() runs, and g() resets the flags without changing
 * any view.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;

public final class SuggestionBindingImpl extends SuggestionRootBinding {

    /**
     * Static id-to-index table, filled once in the static block and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textSuggestion, 1);
        sViewsWithIds.put(R.id.textSuggestionExpandButton, 2);
        sViewsWithIds.put(R.id.textSuggestionGemsPrice, 3);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        r();
    }

    public SuggestionBindingImpl(Object bindingComponent, View view, ConstraintLayout layout) {
        super(bindingComponent, view, layout);
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
