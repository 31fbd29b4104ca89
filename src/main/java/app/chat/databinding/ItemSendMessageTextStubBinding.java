/*
 * Binding for a send-message text stub on TemplatesBinding, with no observed fields and no view
 * updates: p() always returns false, g() only clears dirtyFlags and l() sets it to 1. The
 * constructor only forwards its arguments, so dirtyFlags starts at 0 and j() reports false until
 * l() is called.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cytero.rolechat.R;

public final class ItemSendMessageTextStubBinding extends TemplatesBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.itemSendMessageTextStubContainer, 1);
        VIEW_ID_MAP.put(R.id.textStubBackground, 2);
        VIEW_ID_MAP.put(R.id.textStubImage, 3);
    }

    public long dirtyFlags;

    public ItemSendMessageTextStubBinding(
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
