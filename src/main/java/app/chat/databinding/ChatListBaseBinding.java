/*
 * Holds the chat list's header ComposeView, message RecyclerView, empty-state TextView and footer
 * LinearLayout as final fields, plus a ChatViewModel in listModel that this class does not assign.
 * The constructor passes 2 and the root to the base class and stores the four views.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat4.ChatViewModel;

public abstract class ChatListBaseBinding extends L1.g_2 {

    public final RecyclerView messageList;

    public final ComposeView headerCompose;

    public final TextView emptyText;

    public final LinearLayout footerLayout;

    public ChatViewModel listModel;

    public ChatListBaseBinding(
            Object bindingComponent,
            View view,
            ComposeView headerCompose,
            RecyclerView messageList,
            TextView emptyText,
            LinearLayout footerLayout
    ) {
        super(2, view, bindingComponent);
        this.headerCompose = headerCompose;
        this.messageList = messageList;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
    }
}
