/*
 * Second concrete ChatViewHolder, likewise only forwarding its view upward.
 */
package app.chat4;

import android.view.View;

public final class ChatViewHolderB extends ChatViewHolder {
    public ChatViewHolderB(View view) {
        super(view);
    }
}
