package app.challenge.ui

import android.view.View
import com.cytero.core.notification.inapp.impl.InAppNotificationBehavior
//PENDING import com.stripe.android.stripe3ds2.views.ChallengeActivity
//PENDING import com.stripe.android.stripe3ds2.views.ThreeDS2Button
//PENDING import com.stripe.android.view.PaymentMethodsActivity
import app.chat4.AudioMessageViewHolder
import app.chat.audio.AudioItem
//PENDING import app.chatlist.ChatViewHolder
//PENDING import app.info.ui.InfoViewHolder
//PENDING import app.info.ui.InfoItem
//PENDING import app.chat5.Chat
//PENDING import app.popup.PopupMenuViewHolder
import app.core2.PlaybackController
import chat.item.AudioItem as AudioItemRow
import chat.item.AudioItem2
//PENDING import com.stripe.android.stripe3ds2.transaction.ChallengeAction.Cancel as ButtonClickAction
//PENDING import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder
//PENDING import androidx.recyclerview.widget.RecyclerView.ViewHolder as ChatMessage
//PENDING import payments.SelectionAdapter
//PENDING import payments.SelectionViewHolder
//PENDING import payments.SingleChoiceAdapter
//PENDING import com.stripe.android.view.PaymentMethodsAdapter as TimelineAccount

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
//PENDING             0 -> {
//PENDING                 actionA as ThreeDS2Button
//PENDING                 actionB as ChallengeActivity
//PENDING                 // The button stops taking clicks before the action is dispatched.
//PENDING                 actionA.isClickable = false
//PENDING                 actionB.k().f(ButtonClickAction)
//PENDING             }
            1 -> {
                actionA as () -> Unit
                actionB as InAppNotificationBehavior
                // The callback always runs, even when there is no animator to start.
                actionA()
                actionB.hideAnimator?.start()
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
//PENDING             4 -> {
//PENDING                 actionA as SingleChoiceAdapter
//PENDING                 actionB as ItemViewHolder
//PENDING                 val position = actionB.bindingAdapterPosition
//PENDING                 val selectedPosition = actionA.selectedPosition
//PENDING                 // Tapping the already selected row redraws nothing and does not call
//PENDING                 // onPositionSelected again.
//PENDING                 if (position != selectedPosition) {
//PENDING                     // -1 means nothing was selected yet, so there is no previous row to redraw.
//PENDING                     if (selectedPosition != -1) {
//PENDING                         actionA.notifyItemChanged(selectedPosition)
//PENDING                     }
//PENDING                     actionA.notifyItemChanged(position)
//PENDING                     actionA.onPositionSelected(position)
//PENDING                 }
//PENDING                 // The position is stored on every click, including repeat taps.
//PENDING                 actionA.selectedPosition = position
//PENDING             }
//PENDING             5 -> {
//PENDING                 actionA as TimelineAccount
//PENDING                 actionB as ItemViewHolder
//PENDING                 val position = (actionB as ChatMessage).bindingAdapterPosition
//PENDING                 val paymentMethods = actionA.paymentMethods
//PENDING                 // indexOfFirst yields -1 when no payment method has the selected id.
//PENDING                 val selectedIndex = paymentMethods.indexOfFirst { it.id == actionA.selectedPaymentMethodId }
//PENDING                 if (selectedIndex != position) {
//PENDING                     actionA.notifyItemChanged(selectedIndex)
//PENDING                     // getOrNull clears the selection when the position is outside the list, for
//PENDING                     // example -1 for a detached holder.
//PENDING                     actionA.selectedPaymentMethodId = paymentMethods.getOrNull(position)?.id
//PENDING                 }
//PENDING                 // The tapped row is redrawn even when its selection did not change.
//PENDING                 actionA.notifyItemChanged(position)
//PENDING                 actionA.listener?.let { listener ->
//PENDING                     val paymentMethod = actionA.getPaymentMethodAt(position)
//PENDING                     (listener.owner as PaymentMethodsActivity).k().e
//PENDING                         .`setTappedPaymentMethod$payments_core_release`(paymentMethod)
//PENDING                 }
//PENDING             }
//PENDING             6 -> {
//PENDING                 actionA as SelectionAdapter
//PENDING                 actionB as SelectionViewHolder
//PENDING                 actionA.onItemClicked(actionB.bindingAdapterPosition)
//PENDING             }
//PENDING             7 -> {
//PENDING                 actionA as ChatViewHolder
//PENDING                 actionB as (Chat) -> Unit
//PENDING                 // Nothing is invoked while the holder has no bound value.
//PENDING                 actionA.interest?.let(actionB)
//PENDING             }
//PENDING             8 -> {
//PENDING                 actionA as InfoViewHolder
//PENDING                 actionB as (InfoItem) -> Unit
//PENDING                 actionA.item?.let(actionB)
//PENDING             }
            9 -> {
                // A null item skips the playback toggle.
                actionB as PlaybackController
                (actionA as AudioItem?)?.let(actionB::togglePlayback)
            }
//PENDING             else -> {
//PENDING                 // Every mode above 9, and any negative mode, lands in this branch.
//PENDING                 actionA as PopupMenuViewHolder
//PENDING                 actionB as (Any?) -> Unit
//PENDING                 actionA.currentItem?.let { actionB(it.payload) }
//PENDING             }
        }
    }
}
