/*
 * Binds one of two row layouts, chosen by layoutVariant. Value 1 takes a row of text views, an
 * avatar image and a MaterialButton; any other value takes a row with two FriendImageView items.
 * Fields typed as View hold whichever widget the variant supplies, so code must cast them to that
 * variant's type. p() always returns false, so only l() sets the dirty mask. In variant 1, each
 * g() pass empties the texts and the avatar and passes false to AppUtils.setVisible for all five
 * views; variant 0's g() only clears the mask.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.cytero.rolechat.common.moods.FriendImageView;

import app.utils.AppUtils;

public final class FriendRowBindingImpl extends L1.g_2 {

    /**
     * Not final: the constructor rewrites it to 0 or 1, and every other method switches on that
     * stored value.
     */
    public int layoutVariant;
    public final TextView nameView;
    public final View actionView;
    public final ImageView avatarView;
    public final View firstFriendView;
    public final View secondFriendView;
    /**
     * Read and written only while synchronized on this binding.
     */
    public long mDirtyFlags;

    public FriendRowBindingImpl(k6.e_2 bindingComponent, View[] roots, int layoutVariant) {
        this(bindingComponent, roots, layoutVariant, L1.g_2.o(bindingComponent, roots, 5, null, null));
    }
    private FriendRowBindingImpl(k6.e_2 bindingComponent, View[] roots, int layoutVariant, Object[] bindings) {
        super(0, roots[0], bindingComponent);
        this.layoutVariant = layoutVariant;
        // variant 1 binds a button row, any other value binds the friend image row
        switch (layoutVariant) {
        case 1:
            this.layoutVariant = 1;
            // The same binding-array indexes take different roles per variant; for example, index
            // 0 is the avatar here but the action view in variant 0.
            this.nameView = (TextView) bindings[3];
            this.avatarView = (ImageView) bindings[0];
            this.actionView = (MaterialButton) bindings[4];
            this.firstFriendView = (TextView) bindings[2];
            this.secondFriendView = (TextView) bindings[1];
            this.mDirtyFlags = -1L;
            f();
            this.nameView.setTag(null);
            this.avatarView.setTag(null);
            ((MaterialButton) this.actionView).setTag(null);
            ((TextView) this.firstFriendView).setTag(null);
            ((TextView) this.secondFriendView).setTag(null);
            this.v(roots);
            l();
            return;
        default:
            // Example: a variant of 7 falls through to here and is stored as 0, so l() sets 0x1
            // and g() takes its case 0.
            this.layoutVariant = 0;
            this.nameView = (TextView) bindings[4];
            this.actionView = (View) bindings[0];
            this.avatarView = (ImageView) bindings[3];
            this.firstFriendView = (FriendImageView) bindings[1];
            this.secondFriendView = (FriendImageView) bindings[2];
            this.mDirtyFlags = -1L;
            this.nameView.setTag(null);
            this.actionView.setTag(null);
            this.avatarView.setTag(null);
            ((FriendImageView) this.firstFriendView).setTag(null);
            ((FriendImageView) this.secondFriendView).setTag(null);
            this.v(roots);
            l();
            return;
        }
    }

    @Override
    public final void l() {
        switch (layoutVariant) {
        case 0:
            synchronized(this) {
                    // Variant 0 uses bit 0x1 and variant 1 uses bit 0x2; both fall inside g()'s
                    // 0x3 mask, but only variant 1's branch tests that mask.
                    this.mDirtyFlags = 0x1L;
            }
            r();
            return;
        default:
            synchronized(this) {
                    this.mDirtyFlags = 0x2L;
            }
            r();
            return;
        }
    }

    @Override
    public final boolean j() {
        switch (layoutVariant) {
        case 0:
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        default:
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void g() {
        switch (layoutVariant) {
        case 0:
            // Nothing is bound for variant 0, so the pass only drops the pending flags.
            synchronized(this) {
                this.mDirtyFlags = 0;
            }
            return;
        default: {
            long dirtyFlags;
            synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            // Every value applied here is constant (null text, false visibility and a null image),
            // so repeated passes give the same result.
            if ((dirtyFlags & 0x3L) != 0) {
                        I4.h_2.i0(this.nameView, null);
                        AppUtils.setVisible(this.nameView, false);
                        AppUtils.setVisible(this.avatarView, false);
                        ServiceContainerKt.getDelegateHolder().loadInto(this.avatarView, null);
                        I4.h_2.i0((MaterialButton) this.actionView, null);
                        AppUtils.setVisible((MaterialButton) this.actionView, false);
                        I4.h_2.i0((TextView) this.firstFriendView, null);
                        AppUtils.setVisible((TextView) this.firstFriendView, false);
                        I4.h_2.i0((TextView) this.secondFriendView, null);
                        AppUtils.setVisible((TextView) this.secondFriendView, false);
            }
            return;
        }
        }
    }

       @Override
       public final boolean p(int localFieldId, int fieldId, Object object) {
           // Neither variant observes fields, so no change notice can mark the row dirty.
           switch (layoutVariant) {
        case 0: {
               return false;
        }
        default: {
               return false;
        }
        }
       }
}
