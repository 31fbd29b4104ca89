/*
 * Binding for a gift message whose root is an ImageView. l() sets bit 1 and calls r(), and j()
 * reports pending flags. g() takes and clears the flags under the lock, then rounds the root
 * image's outline using the gift corner radius from resources.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.utils.AppUtils;

import com.cytero.rolechat.R;

public final class GiftMessageBinding extends ImageRootBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.giftMessageBackground, 2);
        viewIdMap.put(R.id.giftMessageContainer, 3);
        viewIdMap.put(R.id.giftMessageTitle, 4);
        viewIdMap.put(R.id.giftMessageName, 5);
        viewIdMap.put(R.id.giftMessageImage, 6);
        viewIdMap.put(R.id.giftMessageError, 7);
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

    public GiftMessageBinding(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, imageView);
    }

    @Override
    public final void g() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 1 drives the outline, so the pass after a fresh l() applies it once, and later
        // passes with no flags set do nothing.
        if ((flags & 1L) != 0L) {
            AppUtils.setRoundedOutline(this.rootImage, this.rootImage.getResources().getDimension(R.dimen.chat_realistic_gift_corner_radius));
        }
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
