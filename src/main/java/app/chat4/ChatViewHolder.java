/*
 * Abstract base for the chat item view holders, adding nothing to ItemViewHolder.
 */
package app.chat4;

import android.view.View;

import app.chatlist.ItemViewHolder;

public abstract class ChatViewHolder extends ItemViewHolder {
    public ChatViewHolder(View view) {
        super(view);
    }
}
