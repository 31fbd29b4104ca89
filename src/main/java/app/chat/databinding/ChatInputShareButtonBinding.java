/*
 * Follows the same sequence as the copy button. One scan of three slots keeps slot 0 as
 * rootLayout, l() sets dirtyFlags to 2, and the first g() installs the ClickListener because bit
 * 0x2 is set. The click launches the share job only when viewModel is non-null and otherwise
 * returns without effect. p() always returns false, so no observed object raises bits here.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;

import app.callback.ClickHandler;
import app.chat2.ChatScreenViewModel;
import app.chat3.ShareController;
import app.chat3.ShareSelectedItemsJobKt;
import app.callback.ClickListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Share button in the chat input. A click runs shareSelectedItemsJob on the view model's
 * ShareController.
 */
public final class ChatInputShareButtonBinding extends ChatInputShareBaseBinding implements ClickHandler {

    /**
     * Keys the text and icon ids to slots 1 and 2; this class reads only slot 0.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.chatInputShareButtonText, 1);
        VIEW_ID_MAP.put(R.id.chatInputShareButtonIcon, 2);
    }

    /**
     * -1 sets every bit, but the constructor's call to l() replaces it with 2.
     */
    public long dirtyFlags = -1;

    public final ClickListener clickListener;

    public final ConstraintLayout rootLayout;

    public ChatInputShareButtonBinding(
            Object provider,
            View view
    ) {
        super(
                0,
                view,
                provider
        );
        // Takes element 0 of the scanned array; the cast throws if it is not a ConstraintLayout.
        this.rootLayout = ((ConstraintLayout) L1.g_2.n(provider, view, 3, null, VIEW_ID_MAP)[0]);
        rootLayout.setTag(null);
        u(view);
        clickListener = new ClickListener(1, 2, this);
        l();
    }

    @Override
    public void onClick(int index, View view) {
        // Read once into a local so the null check and the call use the same reference.
        ChatScreenViewModel vm = this.viewModel;
        if (vm != null) {
            ShareController controller = vm.getSharingViewModel();
            // The lambda hands its continuation to shareSelectedItemsJob, so the job suspends and
            // resumes inside the launched coroutine in the controller's view model scope.
            BuildersKt.launch(controller.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShareSelectedItemsJobKt.shareSelectedItemsJob(controller, continuation));
        }
    }

    @Override
    public final void g() {
        long dirtyFlags;
        // Reads and clears under one lock, so a bit set after the read waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object value) {
        return false;
    }
}
