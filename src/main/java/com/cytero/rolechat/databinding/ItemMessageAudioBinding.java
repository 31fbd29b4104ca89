/*
 * Holds the root ConstraintLayout of an inflated item_message_audio and exposes no child views;
 * the static inflate is the only way to obtain one.
 */
package com.cytero.rolechat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytero.rolechat.R;

/** View binding of item_message_audio, the voice-message row of a chat. */
public final class ItemMessageAudioBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemMessageAudioBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root; the cast fails
     * unless the layout's root is a ConstraintLayout.
     */
    public static ItemMessageAudioBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_message_audio, null, false);
        return new ItemMessageAudioBinding((ConstraintLayout) root);
    }
}
