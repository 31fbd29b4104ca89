package app.chat.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of chat_content_layout: the messages list and the banner above it.
 */
public abstract class ChatContentBinding extends L1.g_2 {

    public final ComposeView bannerView;

    public final RecyclerView recycler;

    public ChatContentBinding(Object bindingComponent, View view, ComposeView bannerView, RecyclerView recycler) {
        super(0, view, bindingComponent);
        this.bannerView = bannerView;
        this.recycler = recycler;
    }
}
