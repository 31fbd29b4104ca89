/*
 * Keeps only the ConstraintLayout root of an inflated item_message_gift_sent, with no child
 * fields; instances come only from the static inflate.
 */
package com.cytero.rolechat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytero.rolechat.R;

/** View binding of item_message_gift_sent, the gift row of a chat. */
public final class ItemMessageGiftSentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemMessageGiftSentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated detached, so whoever calls this must attach it; the cast throws
     * ClassCastException unless the layout's root is a ConstraintLayout.
     */
    public static ItemMessageGiftSentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_message_gift_sent, null, false);
        return new ItemMessageGiftSentBinding((ConstraintLayout) root);
    }
}
