/*
 * Binds one InfoItem to a two-line row. setRole stores the item and sets dirty bit 1,
 * invalidateAll replaces the bits with 2, and either call requests a rebind. executeBindings then
 * takes and clears the bits under the lock and, if bit 1 or 2 was set, writes the item's name to
 * titleText and its value to subtitleText, or null to both when no item is set.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.AvatarScreenUtils;
import app.info.ui.InfoItem;
import androidx.databinding.DataBindingComponent;

public final class TwoLineItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public long dirtyFlags;
    private InfoItem role;
    public final LinearLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public TwoLineItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are taken from the root: 0 is the LinearLayout, 1 the title and 2 the
        // subtitle.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        LinearLayout layout = (LinearLayout) bindings[0];
        this.rootLayout = layout;
        this.dirtyFlags = -1L;
        TextView textView = (TextView) bindings[1];
        this.titleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.subtitleText = textView2;
        textView2.setTag(null);
        layout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 2, so the first executeBindings fills both texts.
        invalidateAll();
    }

    public final InfoItem getRole() {
        return this.role;
    }

    /** Sets the row and schedules a rebind, so a recycled row shows its new item. */
    public final void setRole(InfoItem role) {
        this.role = role;
        synchronized (this) {
            // Bit 1 marks a changed item; it is OR-ed in so that a pending invalidation bit
            // survives.
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InfoItem item = this.role;
        // Mask 3 keeps bits 1 and 2: after only setRole, flags is 1 and 1 & 3 is 1, so the texts
        // are written; a value with neither bit gives 0 and leaves the views alone.
        long bits = flags & 3;
        String subtitle;
        String title;
        // A null item with pending bits blanks both texts with null instead of keeping the old
        // ones.
        if (bits != 0 && item != null) {
            subtitle = item.getValue();
            title = item.getName();
        } else {
            subtitle = null;
            title = null;
        }
        if (bits != 0) {
            AvatarScreenUtils.setTextIfChanged(this.titleText, title);
            AvatarScreenUtils.setTextIfChanged(this.subtitleText, subtitle);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        return false;
    }

    /** The row is bound through [role] alone; no variable is set by id. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
