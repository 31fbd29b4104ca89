/*
 * Drives the message list's footer visibility and its empty text from the reconnect handler of
 * listModel. A StateFlow<Visibility> registered in listener slot 0 sets dirty bit 0x1 on each
 * change, and invalidateAll sets 0x4. executeBindings clears the flags under a lock, re-registers
 * the flow and applies its current value. The footer's visibility is changed, and its visibility
 * listener told, only when the new state differs from what is on screen.
 */
package app.chat.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import app.chat.state2.NoneVisibility
import app.chat.state2.Visibility
import app.chat.state2.VisibleItem
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.StateFlow

class MessageListBinding(bindingComponent: Any, root: View, headerCompose: ComposeView, messageList: RecyclerView, emptyText: TextView, footerLayout: LinearLayout) : ChatListBaseBinding(bindingComponent, root, headerCompose, messageList, emptyText, footerLayout) {
    /**
     * Starts at 0, so no pass runs until invalidateAll or a flow change sets a bit.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }

        return true
    }

    /**
     * Replaces the flags with 0x4, which falls inside the 0x7 mask, so the next pass reapplies
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }

        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeListModelReconnectHandlerState(`object` as StateFlow<Visibility>, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 sets bit 0x1 and triggers a rebind; other ids are ignored.
     */
    private fun onChangeListModelReconnectHandlerState(ListModelReconnectHandlerState: StateFlow<Visibility>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val listModel = this.listModel
        var listModelReconnectHandlerStateValue: Visibility? = null
        var listModelReconnectHandlerStateIsVisible = false
        if ((dirtyFlags and 0x7L) != 0L) {
            // A null listModel or reconnect handler registers no flow and leaves the state null,
            // so the footer is hidden and emptyText keeps its text.
            val listModelReconnectHandler = if (listModel != null) listModel.reconnectHandler else null
            var listModelReconnectHandlerState: StateFlow<Visibility>? = null
            if (listModelReconnectHandler != null) {
                listModelReconnectHandlerState = listModelReconnectHandler.state
            }
            // Moves slot 0 onto the current flow and drops the old one, so later emissions reach
            // onFieldChange(0).
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, listModelReconnectHandlerState)

            if (listModelReconnectHandlerState != null) {
                listModelReconnectHandlerStateValue = listModelReconnectHandlerState.value
            }
            if (listModelReconnectHandlerStateValue != null) {
                listModelReconnectHandlerStateIsVisible = listModelReconnectHandlerStateValue.isVisible()
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // emptyText is updated only for a VisibleItem; other states leave its current text.
            if (listModelReconnectHandlerStateValue !is NoneVisibility && listModelReconnectHandlerStateValue is VisibleItem) {
                this.emptyText.setText(listModelReconnectHandlerStateValue.title)
            }
            // Example: if the state turns visible while the footer is GONE, the footer becomes
            // VISIBLE and the tagged listener gets true. If the footer was already VISIBLE,
            // nothing happens.
            val footerLayoutIsVis = this.footerLayout.visibility == View.VISIBLE
            if (footerLayoutIsVis != listModelReconnectHandlerStateIsVisible) {
                val visibilityValue = if (listModelReconnectHandlerStateIsVisible) View.VISIBLE else View.GONE
                this.footerLayout.visibility = visibilityValue
                val listener = this.footerLayout.getTag(R.id.view_visibility_listener)
                if (listener is Function1<*, *>) {
                    (listener as Function1<Boolean, Unit>).invoke(listModelReconnectHandlerStateIsVisible)
                }
            }
        }
    }

    companion object {

        /**
         * Indices 3 to 7 are views found by id.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            val viewIdValues = SparseIntArray()
            sViewsWithIds = viewIdValues
            viewIdValues.put(R.id.recyclerMessages, 3)
            viewIdValues.put(R.id.dotProgressBar, 4)
            viewIdValues.put(R.id.groupChatControlsComposeView, 5)
            viewIdValues.put(R.id.textMessageSuggestionsRecycler, 6)
            viewIdValues.put(R.id.textMessageSuggestionsContainer, 7)
        }
    }

}
