/*
 * Holds the image message view and its pro badge from an inflated view_chat_image_message layout,
 * along with the root they were found in. inflate adds the layout to a parent and hands that
 * parent to bind, which looks up both views by ID and fails with the missing view's resource name
 * if either is absent.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cytero.rolechat.R;

/** View binding for layout/view_chat_image_message.xml (ChatImageView's content), written as the view-binding compiler would generate it. */
public final class ChatImageMessageBinding implements ViewBinding {
    private final android.view.ViewGroup rootView;
    public final android.widget.ImageView chatItemImageMessage;
    public final android.view.View chatItemImageMessageBadgeGoPro;

    private ChatImageMessageBinding(android.view.ViewGroup rootView, android.widget.ImageView chatItemImageMessage, android.view.View chatItemImageMessageBadgeGoPro) {
        this.rootView = rootView;
        this.chatItemImageMessage = chatItemImageMessage;
        this.chatItemImageMessageBadgeGoPro = chatItemImageMessageBadgeGoPro;
    }

    @Override
    public android.view.ViewGroup getRoot() {
        return rootView;
    }

    /** The layout's root is a merge tag, so it is always inflated into [parent]. */
    public static ChatImageMessageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Without a parent the inflated views would have nowhere to attach, and bind would have no
        // root to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to a non-null parent, so the parent itself
        // is passed to bind and becomes the binding's root.
        inflater.inflate(R.layout.view_chat_image_message, parent);
        return bind(parent);
    }

    public static ChatImageMessageBinding bind(View rootView) {
        int id;
        // Either failed lookup breaks out of this labelled block with id still holding the ID that
        // was not found; the method returns only when both views exist.
        missingId: {
            id = R.id.chatItemImageMessage;
            android.widget.ImageView chatItemImageMessage = rootView.findViewById(id);
            if (chatItemImageMessage == null) {
                break missingId;
            }
            id = R.id.chatItemImageMessageBadgeGoPro;
            android.view.View chatItemImageMessageBadgeGoPro = rootView.findViewById(id);
            if (chatItemImageMessageBadgeGoPro == null) {
                break missingId;
            }
            // The root is cast to ViewGroup, so calling bind on a view that is not a group fails
            // here with ClassCastException.
            return new ChatImageMessageBinding((android.view.ViewGroup) rootView, chatItemImageMessage, chatItemImageMessageBadgeGoPro);
        }
        // getResourceName gives the full package:id/entry name, which makes the exception message
        // name the exact view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
