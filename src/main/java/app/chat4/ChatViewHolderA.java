/*
 * Concrete ChatViewHolder that only passes its view to the base.
 */
package app.chat4;

import android.view.View;

public final class ChatViewHolderA extends ChatViewHolder {
    public ChatViewHolderA(View view) {
        super(view);
    }
}
