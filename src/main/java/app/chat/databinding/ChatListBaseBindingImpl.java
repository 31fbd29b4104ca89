package app.chat.databinding;

import android.view.View;

import com.cytero.rolechat.R;

/**
 * Binding of chat_toolbar_layout. The chat view model is its variable; no view of the layout
 * takes a value from it.
 */
public final class ChatListBaseBindingImpl extends ChatListBaseBinding {

    public long mDirtyFlags = 1L;

    public ChatListBaseBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.chatToolbarComposeView),
                root.findViewById(R.id.chatToolbarList),
                root.findViewById(R.id.chatToolbarEmptyText),
                root.findViewById(R.id.chatToolbarFooter));
        u(root);
        l();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
