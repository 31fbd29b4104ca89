/*
 * Base binding that forwards its field count, root view and component to the base class and
 * carries a ChatScreenViewModel for click handlers to read.
 */
package app.chat.databinding;

import android.view.View;

import app.chat2.ChatScreenViewModel;

public abstract class ChatInputBaseBinding extends L1.g_2 {

    public ChatScreenViewModel viewModel;

    public ChatInputBaseBinding(
            int localFieldCount,
            View view,
            Object bindingComponent
    ) {
        super(localFieldCount, view, bindingComponent);
    }
}
