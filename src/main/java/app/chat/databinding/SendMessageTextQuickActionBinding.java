/*
 * Binding for a text quick action whose root ConstraintLayout is held by SuggestionRootBinding.
 * The constructor only forwards its arguments. With no observed fields or view updates, p() always
 * returns false, g() only clears dirtyFlags, and l() sets it to 1.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;

public final class SendMessageTextQuickActionBinding extends SuggestionRootBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.sendMessageTextQuickActionTitle, 1);
    }

    /**
     * Starts at 0 since the constructor does not call l(), so j() reports false until l() sets 1.
     */
    public long dirtyFlags;

    public SendMessageTextQuickActionBinding(
            Object bindingComponent,
            View view,
            ConstraintLayout rootLayout
    ) {
        super(bindingComponent, view, rootLayout);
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
