/*
 * Binds item_messages_date, whose whole layout is a single TextView: bind casts the given root and
 * uses it both as the root and as messagesDateText.
 */
package com.cytero.rolechat.features.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding for layout/item_messages_date.xml, written as the view-binding compiler would generate it. */
public final class ItemMessagesDateBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView messagesDateText;

    private ItemMessagesDateBinding(TextView rootView, TextView messagesDateText) {
        this.rootView = rootView;
        this.messagesDateText = messagesDateText;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemMessagesDateBinding bind(View rootView) {
        // A null view throws NullPointerException naming rootView; a view that is not a TextView
        // throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView messagesDateText = (TextView) rootView;
        // The same object fills both fields.
        return new ItemMessagesDateBinding(messagesDateText, messagesDateText);
    }
}
