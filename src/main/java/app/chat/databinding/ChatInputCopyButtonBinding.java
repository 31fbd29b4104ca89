/*
 * Binds a copy button in the chat input. The constructor scans three slots, keeps slot 0 as
 * rootLayout, builds a ClickListener and calls l(), which sets dirtyFlags to 2. The first g() sees
 * bit 0x2 and installs the listener on rootLayout. A click reads viewModel and, when it is set,
 * launches CopyMessagesLambda on the sharing controller's view model scope; without a view model
 * the click does nothing. No field is observed, so p() always returns false.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;

import app.callback.ClickHandler;
import app.chat2.ChatScreenViewModel;
import app.chat3.CopyMessagesLambda;
import app.chat3.ShareController;
import app.callback.ClickListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChatInputCopyButtonBinding extends ChatInputBaseBinding implements ClickHandler {

    /**
     * Keys the icon and text ids to slots 1 and 2; the constructor keeps only slot 0.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.chatInputCopyButtonIcon, 1);
        VIEW_ID_MAP.put(R.id.chatInputCopyButtonText, 2);
    }

    public long dirtyFlags = -1;

    public final ClickListener clickListener;

    public final ConstraintLayout rootLayout;

    public ChatInputCopyButtonBinding(
            Object provider,
            View view
    ) {
        super(
                0,
                view,
                provider
        );
        // Only element 0 of the scanned array is kept; the cast throws if that slot does not hold
        // a ConstraintLayout.
        this.rootLayout = ((ConstraintLayout) L1.g_2.n(provider, view, 3, null, VIEW_ID_MAP)[0]);
        rootLayout.setTag(null);
        u(view);
        // Built before l() so the listener exists when g() installs it on bit 0x2.
        clickListener = new ClickListener(1, 2, this);
        l();
    }

    @Override
    public void onClick(int index, View view) {
        // Copied to a local so the null check and the use below see the same reference even if
        // viewModel is reassigned in between.
        ChatScreenViewModel vm = this.viewModel;
        if (vm != null) {
            ShareController controller = vm.getSharingViewModel();
            CopyMessagesLambda copyJob = new CopyMessagesLambda(controller);
            // launch returns at once; with CoroutineStart.DEFAULT the copy is scheduled right away
            // and runs within the controller's scope, so cancelling that scope cancels it.
            BuildersKt.launch(controller.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> copyJob.invoke(continuation));
        }
    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is set only on a pass where bit 0x2 is set, which l() does; later passes
        // leave it in place.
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
