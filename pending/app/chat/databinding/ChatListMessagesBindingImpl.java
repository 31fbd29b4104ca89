/*
 * Binds a group-chat list screen's views to a GroupChatViewModel. g() reads the view model's
 * isLoading and isMenuVisible flows and sets the visibility of the progress bar, the image, the
 * button and the empty-state text from them. A click on the button sends a search stat and
 * navigates to Search. A dirty mask, guarded by synchronizing on the binding, tells g() which
 * parts to recompute: p() sets bits when an observed value changes, and l() sets the bit that
 * forces every part.
 */
package app.chat.databinding;

import Ve.h0_2;
import Ve.y0_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cytero.rolechat.R;
import com.cytero.utils.ui.offset.InAppNavigationOffsetsGradientLayout;

import callback.ClickListener;
import app.chatlist2.GroupChatViewModel;
import app.destination.Search;
import app.model2.DelegateHolder;
import listener.ClickHandler;
import app.utils.AppUtils;

public final class ChatListMessagesBindingImpl extends MessagesListBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler gets an id but no data expression; index 5 is the slot the constructor
        // casts to RecyclerView.
        sViewsWithIds.put(R.id.chatListMessagesPageRecycler, 5);
    }

    /**
     * Starts with all bits set; the constructor's closing l() call replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mboundView2;
    public final MaterialButton mboundView4;
    public final ClickListener clickCallback;

    public ChatListMessagesBindingImpl(k6.e_2 bindingComponent, View view) {
        this(bindingComponent, view, L1.g_2.n(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private ChatListMessagesBindingImpl(k6.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ProgressBar) bindings[1]
            ,
            (RecyclerView) bindings[5]
            ,
            (InAppNavigationOffsetsGradientLayout) bindings[0]
            ,
            (TextView) bindings[3]
            );
        f();
        this.progressBar.setTag(null);
        this.offsetsGradientLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.emptyStateView.setTag(null);
        this.u(root);
        // Built once and reused; it is attached to mboundView4 only in g()'s 0x8 branch, which l()
        // requests.
        this.clickCallback = new ClickListener(0x1, 0x2, this);
        // Requests the full first pass, now that every bound view and the callback exist.
        l();
    }

    @Override
    public final void l() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies in both the 0xd and 0xe masks and is also
                // tested on its own, so this bit alone makes g() run every branch.
                this.mDirtyFlags = 0x8L;
        }
        r();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets p() keep flagging changes while views are
            // updated outside it; anything flagged during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupChatViewModel viewModel = mViewModel;
        boolean viewVisibleViewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip = false;
        boolean viewGoneViewModelIsMenuVisibleIsReadable = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: a change under local id 0 sets 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe
                // is 0, so only the progress bar is recomputed.
                if ((dirtyFlags & 0xdL) != 0) {
                            h0_2 viewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip = null;
                            if (viewModel != null) {
                                viewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip = viewModel.isLoading;
                            }
                            // Local id 0 is the id p() dispatches on to set bit 0x1. The value is
                            // read after this call, from the flow's a field, and a null view model
                            // or flow passes null to L1.g_2.s.
                            L1.j.c(this, 0, viewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip);

                            viewVisibleViewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip = L1.g_2.s(viewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip != null ? (Boolean) viewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip.a.getValue() : null);
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                                h0_2 viewModelIsMenuVisible = null;
                                if (viewModel != null) {
                                    viewModelIsMenuVisible = viewModel.isMenuVisible;
                                }
                                // Local id 1 pairs with p()'s case 1, which sets bit 0x2.
                                L1.j.c(this, 1, viewModelIsMenuVisible);

                                viewGoneViewModelIsMenuVisibleIsReadable = L1.g_2.s(viewModelIsMenuVisible != null ? (Boolean) viewModelIsMenuVisible.a.getValue() : null);
                    }
            }

        if ((dirtyFlags & 0xdL) != 0) {
                    AppUtils.setVisible(this.progressBar, viewVisibleViewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // The image and the click listener depend on no view-model value, so they are
                    // set only in the full pass.
                    DelegateHolder delegateHolder = ServiceContainerKt.getDelegateHolder();
                    ImageView mboundView2 = this.mboundView2;
                    delegateHolder.loadInto(mboundView2, I4.o_2.r0(mboundView2.getContext(), R.drawable.friendly));

                    this.mboundView4.setOnClickListener(clickCallback);
        }
        // The image, the button and the empty-state text all take the same value, derived from
        // isMenuVisible.
        if ((dirtyFlags & 0xeL) != 0) {
                    AppUtils.setVisible(this.mboundView2, viewGoneViewModelIsMenuVisibleIsReadable);
                    AppUtils.setVisible(this.mboundView4, viewGoneViewModelIsMenuVisibleIsReadable);
                    AppUtils.setVisible(this.emptyStateView, viewGoneViewModelIsMenuVisibleIsReadable);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        GroupChatViewModel viewModel = mViewModel;
        // The source id is not checked, so every click does the same thing; with no view model
        // set, a click does nothing. The stat is sent before navigating.
        if (viewModel != null) {
            viewModel.sendSearchClickedStatsInteractor.invoke();
            viewModel.router.navigate(Search.INSTANCE);
        }
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        // Unknown local ids return false, and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip((y0_2) object, fieldId);
            case 1 :
                return onChangeViewModelIsMenuVisible((y0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip(y0_2 ViewModelNewExternalGroupMessageTooltipViewModelNewExternalGroupMessageTooltip, int fieldId) {
        // Only field id 0 counts as a change; other ids leave the mask alone and report false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsMenuVisible(y0_2 ViewModelIsMenuVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
}
