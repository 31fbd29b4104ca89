package app.challenge.ui

import android.view.View
import com.cytero.core.notification.inapp.impl.InAppNotificationBehavior
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import com.stripe.android.view.PaymentMethodsActivity
import app.chat4.AudioMessageViewHolder
import app.chat.audio.AudioItem
import app.chatlist.ChatViewHolder
import app.info.ui.InfoViewHolder
import app.info.ui.InfoItem
import app.chat5.Chat
import app.popup.PopupMenuViewHolder
import app.core2.PlaybackController
import chat.item.AudioItem as AudioItemRow
import chat.item.AudioItem2
import com.stripe.android.stripe3ds2.transaction.ChallengeAction.Cancel as ButtonClickAction
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ChatMessage
import payments.SelectionAdapter
import payments.SelectionViewHolder
import payments.SingleChoiceAdapter
import com.stripe.android.view.PaymentMethodsAdapter as TimelineAccount

class MultiActionClickListener(
    val mode: Int,
    val actionA: Any?,
    val actionB: Any?,
) : View.OnClickListener {
    /**
     * Each mode expects a fixed pair of argument types; a mismatched pair throws a
     * ClassCastException when clicked, not when the listener is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                actionA as ThreeDS2Button
                actionB as ChallengeActivity
                // The button stops taking clicks before the action is dispatched.
                actionA.isClickable = false
                actionB.k().f(ButtonClickAction)
            }
            1 -> {
                actionA as () -> Unit
                actionB as InAppNotificationBehavior
                // The callback always runs, even when there is no animator to start.
                actionA()
                actionB.animator?.start()
            }
            2 -> {
                actionA as AudioMessageViewHolder
                actionB as AudioItemRow
                actionA.onPlayClick(actionB)
            }
            3 -> {
                actionA as AudioMessageViewHolder
                actionB as AudioItem2
                actionA.onPlayClick(actionB)
            }
            4 -> {
                actionA as SingleChoiceAdapter
                actionB as ItemViewHolder
                val position = actionB.bindingAdapterPosition
                val selectedPosition = actionA.selectedPosition
                // Tapping the already selected row redraws nothing and does not call
                // onPositionSelected again.
                if (position != selectedPosition) {
                    // -1 means nothing was selected yet, so there is no previous row to redraw.
                    if (selectedPosition != -1) {
                        actionA.notifyItemChanged(selectedPosition)
                    }
                    actionA.notifyItemChanged(position)
                    actionA.onPositionSelected(position)
                }
                // The position is stored on every click, including repeat taps.
                actionA.selectedPosition = position
            }
            5 -> {
                actionA as TimelineAccount
                actionB as ItemViewHolder
                val position = (actionB as ChatMessage).bindingAdapterPosition
                val paymentMethods = actionA.paymentMethods
                // indexOfFirst yields -1 when no payment method has the selected id.
                val selectedIndex = paymentMethods.indexOfFirst { it.id == actionA.selectedPaymentMethodId }
                if (selectedIndex != position) {
                    actionA.notifyItemChanged(selectedIndex)
                    // getOrNull clears the selection when the position is outside the list, for
                    // example -1 for a detached holder.
                    actionA.selectedPaymentMethodId = paymentMethods.getOrNull(position)?.id
                }
                // The tapped row is redrawn even when its selection did not change.
                actionA.notifyItemChanged(position)
                actionA.listener?.let { listener ->
                    val paymentMethod = actionA.getPaymentMethodAt(position)
                    (listener.owner as PaymentMethodsActivity).k().e
                        .`setTappedPaymentMethod$payments_core_release`(paymentMethod)
                }
            }
            6 -> {
                actionA as SelectionAdapter
                actionB as SelectionViewHolder
                actionA.onItemClicked(actionB.bindingAdapterPosition)
            }
            7 -> {
                actionA as ChatViewHolder
                actionB as (Chat) -> Unit
                // Nothing is invoked while the holder has no bound value.
                actionA.interest?.let(actionB)
            }
            8 -> {
                actionA as InfoViewHolder
                actionB as (InfoItem) -> Unit
                actionA.item?.let(actionB)
            }
            9 -> {
                // A null item skips the playback toggle.
                actionB as PlaybackController
                (actionA as AudioItem?)?.let(actionB::togglePlayback)
            }
            else -> {
                // Every mode above 9, and any negative mode, lands in this branch.
                actionA as PopupMenuViewHolder
                actionB as (Any?) -> Unit
                actionA.currentItem?.let { actionB(it.payload) }
            }
        }
    }
}
