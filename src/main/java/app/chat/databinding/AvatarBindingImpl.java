/*
 * Fills AvatarBinding from the two-slot array that L1.g_2.o returns, with index 0 as the image and
 * index 1 as the text, then flags itself with 0x1. No fields are observed and g() sets no view, so
 * the flag lasts only until the next g() pass.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class AvatarBindingImpl extends AvatarBinding {

    public long mDirtyFlags = -1L;

    public AvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, L1.g_2.o(bindingComponent, roots, 2, null, null));
    }
    private AvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            ,
            (ImageView) bindings[0]
,            (TextView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.v(roots);
        l();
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

    /**
     * Clearing the mask is the whole pass; afterwards j() reports false until l() runs again.
     */
    @Override
    public final void g() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

       @Override
       public final boolean p(int localFieldId, int fieldId, Object object) {
               return false;
       }
}
