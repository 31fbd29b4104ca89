/*
 * Binds chat_content_layout's banner and messages list through the base class and keeps one
 * dirty-flag word that l() sets to 1, j() reads and g() clears, with no view updated from the
 * variable.
 */
package app.chat.databinding;

import android.view.View;

import com.cytero.rolechat.R;

import app.screen.ChatViewModel;

/**
 * Binding of chat_content_layout. The chat's header controller is its variable; no view of the
 * layout takes a value from it.
 */
public final class ChatContentBindingImpl extends ChatContentBinding {

    /**
     * Starting at 1 means a fresh binding reports pending work through j() until g() clears it.
     */
    public long mDirtyFlags = 1L;

    public ChatViewModel mViewModel;

    public ChatContentBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.bannerView), root.findViewById(R.id.messagesRecycler));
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
        // No field or flow is observed, so every change notification is declined with false.
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Clearing the flags is all g() does, since no view reads mViewModel.
            mDirtyFlags = 0;
        }
    }
}
