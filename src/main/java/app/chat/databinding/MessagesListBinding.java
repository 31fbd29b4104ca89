/*
 * Holds the views of a messages list screen (progress bar, recycler, gradient layout and
 * empty-state text) and the GroupChatViewModel that ChatListMessagesBindingImpl reads on each g()
 * pass and on button clicks.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytero.utils.ui.offset.InAppNavigationOffsetsGradientLayout;

import app.chatlist2.GroupChatViewModel;

public abstract class MessagesListBinding extends L1.g_2 {
    public static final int NO_FLAGS;

    public final TextView emptyStateView;
    /**
     * Mutable and read without locking; a null value leaves the visibility inputs null and makes
     * button clicks do nothing.
     */
    public GroupChatViewModel mViewModel;
    public final RecyclerView messagesRecycler;
    public final InAppNavigationOffsetsGradientLayout offsetsGradientLayout;
    public final ProgressBar progressBar;

    static {
        NO_FLAGS = 0;
    }

    public MessagesListBinding(Object object, View view, ProgressBar progressBar, RecyclerView messagesRecycler, InAppNavigationOffsetsGradientLayout offsetsGradientLayout, TextView emptyStateView) {
        super(2, view, object);
        this.progressBar = progressBar;
        this.messagesRecycler = messagesRecycler;
        this.offsetsGradientLayout = offsetsGradientLayout;
        this.emptyStateView = emptyStateView;
    }
}
