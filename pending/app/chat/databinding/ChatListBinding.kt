/*
 * Watches two StateFlows on the view model, a ChatListStatus and a loading flag, and pushes their
 * values into the title and the progress view. Each flow emission reaches onFieldChange, which
 * sets one dirty bit under the object lock and reports true. invalidateAll instead replaces the
 * bits with 0x8 and asks for a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers only the flows whose masks match, and then updates only the views those bits cover.
 * The companion table maps layout view ids to binding slots.
 */
package app.chat.databinding

import adapters.BindingAdapters
import android.annotation.SuppressLint
import android.util.SparseIntArray
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.viewpager2.widget.ViewPager2
import chatlist.ChatListStatus
import com.google.android.material.tabs.TabLayout
import com.cytero.rolechat.R
import com.cytero.rolechat.common.progress_bar.SmallProgressTextView
import kotlinx.coroutines.flow.StateFlow

/**
 * All views go straight to TabbedPagerBinding; this class adds only the dirty-bit bookkeeping and
 * the two flow bindings.
 */
@SuppressLint("RestrictedApi")
public class ChatListBinding(
    disposableContainer: Any?,
    root: View?,
    toolbarArea: ComposeView?,
    title: ComposeView?,
    tooltipTooltip: ComposeView?,
    tabLayout: TabLayout?,
    progressView: SmallProgressTextView?,
    pager: ViewPager2?,
) : TabbedPagerBinding(disposableContainer, root, toolbarArea, title, tooltipTooltip, tabLayout, progressView, pager) {
    /**
     * Bit set of pending work: 0x1 means the status flow changed, 0x2 means the loading flow
     * changed and 0x8 means a full rebind. Every access in this class is made inside
     * synchronized(this).
     */
    public var dirtyFlags: Long = 0

    /**
     * Returns true from the moment a change or invalidateAll sets a bit until the next
     * executeBindings clears the field.
     */
    override fun hasPendingBindings(): Boolean {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 0x8 rather than ORing it in. 0x8 falls inside both the 0xd and 0xe masks, so the
     * next executeBindings re-reads and re-registers both flows.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Local field ids match the registration slots used in executeBindings: 0 for state and 1 for
     * isLoading. Any other id returns false, reporting that nothing here changed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelState(`object` as StateFlow<ChatListStatus>, fieldId)
            }

            1 -> {
                return onChangeViewModelIsLoading(`object` as StateFlow<Boolean>, fieldId)
            }

            else -> return false
        }
    }

    /**
     * Only fieldId 0 counts as a change. It ORs in 0x1, so the next pass reruns the status branch
     * and leaves the title alone.
     */
    private fun onChangeViewModelState(viewModelState: StateFlow<ChatListStatus>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same as the status handler, but it sets 0x2, so only the loading branch and the title rerun.
     */
    private fun onChangeViewModelIsLoading(viewModelIsLoading: StateFlow<Boolean>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Snapshotting and clearing the flags in one locked step means a change that arrives during
     * the bind sets a fresh bit and triggers a later pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // These defaults apply when the view model or a flow is missing: loading is false and
        // status is null.
        var androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingFlowValue = false
        var viewModelStateFlowValue: ChatListStatus? = null
        val viewModel = this.viewModel
        // 0xf covers every bit. The inner masks choose per flow: 0xd (0x1, 0x4 or 0x8) for status
        // and 0xe (0x2, 0x4 or 0x8) for loading. For example, flags equal to 0x2 skip the status
        // read and update only the title.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                // read viewModel.state
                val viewModelState: StateFlow<ChatListStatus>? = viewModel?.state
                // Registering on slot 0 routes later status emissions to onFieldChange with
                // localFieldId 0. A null flow is passed as null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState)
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateFlowValue = viewModelState.value
                }
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                // read viewModel.isLoading
                val viewModelIsLoading: StateFlow<Boolean>? = viewModel?.isLoading
                // Slot 1 carries isLoading emissions back as localFieldId 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsLoading)
                // The value is kept boxed so a missing flow stays null, which safeUnbox turns into
                // false.
                var isLoadingFlowValue: Boolean? = null
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    isLoadingFlowValue = viewModelIsLoading.value
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingFlowValue = ViewDataBinding.safeUnbox(isLoadingFlowValue)
            }
        }
        // The title's visibility follows the loading flag. With no view model or flow, false is
        // passed.
        if ((dirtyFlags and 0xeL) != 0L) {
            BindingAdapters.setVisible(this.title, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingFlowValue)
        }
        // A null status (no view model yet) changes nothing. Branches follow the ChatListStatus
        // ordinal order: 0 hides the view, 1 shows updating and 2 shows connecting. Reordering the
        // constants changes this mapping, and any other ordinal leaves the view unchanged.
        if ((dirtyFlags and 0xdL) != 0L) {
            // the progress binding needs a status
            when (viewModelStateFlowValue?.ordinal) {
                0 ->
                    this.searchString.setVisibility(View.GONE)

                1 -> {
                    this.searchString.setVisibility(View.VISIBLE)
                    this.searchString.setProgressText(R.string.common_updating)
                }

                2 -> {
                    this.searchString.setVisibility(View.VISIBLE)
                    this.searchString.setProgressText(R.string.common_connecting)
                }
            }
        }
    }

    /**
     * Static table shared by all instances. It maps seven layout view ids to slots 3 through 9.
     */
    public companion object {
        @JvmField
        public val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = {
                val sViewsWithIds = SparseIntArray()
                sViewsWithIds.put(R.id.safeArea, 3)
                sViewsWithIds.put(R.id.chatListToolbarArea, 4)
                sViewsWithIds.put(R.id.chatListTitle, 5)
                sViewsWithIds.put(R.id.chatListAddFriendsButton, 6)
                sViewsWithIds.put(R.id.chatListTabLayout, 7)
                sViewsWithIds.put(R.id.chatListViewPager, 8)
                sViewsWithIds.put(R.id.chatListSearchTooltip, 9)
                sViewsWithIds
            }.invoke()
        }
    }
}
