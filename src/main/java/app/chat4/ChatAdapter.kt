/*
 * Turns a list of chat items into RecyclerView rows. getItemViewType maps each item's class, and
 * for some classes its isCancelled flag, to an integer code. onCreateViewHolder builds the holder
 * for that code with the callbacks it needs, and onBindViewHolder casts the holder back by item
 * class and fills it. The ListAdapter base compares submitted lists through ItemDiffCallback.
 * Every holder the adapter creates shares the constructor's callbacks and PlaybackController.
 */
package app.chat4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import app.chat.compose2.ComposeUtils
import app.chat.item.MessageItemView
import app.core2.PlaybackController
import app.ui.inflateView
import com.cytero.rolechat.R
import com.cytero.rolechat.databinding.ItemMessageAudioBinding
import com.cytero.rolechat.databinding.ItemMessageGiftSentBinding
import chat.item.AudioItem
import chat.item.AudioItem2
import chat.item.CopilotItem
import chat.item.DateItem
import chat.item.EmotionItem
import chat.item.EmotionItem2
import chat.item.EmptyMessage
import chat.item.GiftMessage
import chat.item.GiftMessageItem
import chat.item.GoalCompletedStub
import chat.item.ImageItem
import chat.item.ImageItem2
import chat.item.Notice
import chat.item.TextMessageItem
import chat.item.TextMessageItem2
import chat.item.UserInfo

/**
 * All constructor values are fixed for the adapter's life. copilotEnabled is read only when a type
 * 23 holder is created, so a holder keeps the value it was built with.
 */
class ChatAdapter(private val onItemClicked: (UserInfo) -> Unit,
                  private val onLongClickListener: (UserInfo) -> Unit,
                  private val onItemSourceClicked: (UserInfo) -> Unit,
                  private val onAudioTranscriptionClicked: (UserInfo) -> Unit,
                  private val onPlayAudioClicked: (UserInfo) -> Unit,
                  private val chatPlayer: PlaybackController,
                  private val onEditMessageClicked: (UserInfo) -> Unit,
                  private val onShareClicked: (UserInfo) -> Unit,
                  private val onLikeClicked: (UserInfo) -> Unit,
                  private val onDislikeClicked: (UserInfo) -> Unit,
                  private val shouldAutoplayAudio: (AudioItem) -> Boolean,
                  private val onCopilotActionClicked: (Any?, Any?) -> Unit,
                  private val onCopilotRevealClicked: (Any?, Any?) -> Unit,
                  private val onCopilotTimerExpired: (Any?) -> Unit,
                  private val copilotEnabled: Boolean,
                  ) : ListAdapter<UserInfo, ChatViewHolder>(ItemDiffCallback) {

    /**
     * Each code returned here must be handled in onCreateViewHolder, and the holder built for it
     * must be the class onBindViewHolder casts to for this item class, or binding throws
     * ClassCastException. UserInfo is an open interface, so any other item gets -1.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            // Cancelled text and image items get their own codes (6 and 13), so their holders are
            // built with onShareClicked. Cancelled audio (11) and gift (21) items instead get a
            // MessageItemView built with false rather than true.
            null -> -1
            is DateItem -> 2
            is TextMessageItem -> if (getItem(position).isCancelled) 6 else 7
            is TextMessageItem2 -> 8
            is AudioItem -> if (getItem(position).isCancelled) 11 else 10
            is AudioItem2 -> 10
            is ImageItem -> if (getItem(position).isCancelled) 13 else 12
            is ImageItem2 -> 14
            is GiftMessage -> 22
            is GiftMessageItem -> if (getItem(position).isCancelled) 21 else 22
            is Notice -> 20
            is EmptyMessage -> -1
            is CopilotItem -> 23
            is GoalCompletedStub -> 24
            is EmotionItem -> 25
            is EmotionItem2 -> 26
            else -> -1
        }

    /**
     * RecyclerView pools and reuses holders by this code, so a holder must be able to rebind any
     * item that maps to it. Codes 7 and 8, 12 and 14, and 25 and 26 build identical holders but
     * still keep separate pools.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder =
        when (viewType) {
            2 -> DateHeaderViewHolder(parent)
            // onAny wraps each (UserInfo) -> Unit as (Any) -> Unit. This code adds onShareClicked
            // as a seventh callback, which the next line leaves out.
            6 -> MessageTextViewHolder(parent, onItemClicked.onAny(), onLongClickListener.onAny(), onItemSourceClicked.onAny(), onEditMessageClicked.onAny(), onLikeClicked.onAny(), onDislikeClicked.onAny(), onShareClicked.onAny())
            7, 8 -> MessageTextViewHolder(parent, onItemClicked.onAny(), onLongClickListener.onAny(), onItemSourceClicked.onAny(), onEditMessageClicked.onAny(), onLikeClicked.onAny(), onDislikeClicked.onAny())
            // ItemMessageAudioBinding.inflate(inflater) inflates with no parent, so the root's XML
            // layout params are not applied. The root goes to the holder along with a new
            // MessageItemView.
            10 -> AudioMessageViewHolder(MessageItemView(parent.context, true), ItemMessageAudioBinding.inflate(LayoutInflater.from(parent.context)).root, onItemClicked, onPlayAudioClicked, onAudioTranscriptionClicked, onLikeClicked, onDislikeClicked, shouldAutoplayAudio)
            // Identical to code 10 except that MessageItemView gets false; only a cancelled
            // AudioItem reaches this branch.
            11 -> AudioMessageViewHolder(MessageItemView(parent.context, false), ItemMessageAudioBinding.inflate(LayoutInflater.from(parent.context)).root, onItemClicked, onPlayAudioClicked, onAudioTranscriptionClicked, onLikeClicked, onDislikeClicked, shouldAutoplayAudio)
            12, 14 -> ImageMessageViewHolder(parent, onItemClicked, onLongClickListener, onLikeClicked, onDislikeClicked)
            // Cancelled ImageItem rows get onShareClicked as an extra argument. The image holders
            // take the plain (UserInfo) -> Unit callbacks, not the onAny wrappers.
            13 -> ImageMessageViewHolder(parent, onItemClicked, onLongClickListener, onLikeClicked, onDislikeClicked, onShareClicked)
            20 -> AiNoticeViewHolder(parent.inflateView(R.layout.item_message_ai_notice, false))
            // Only a cancelled GiftMessageItem maps here.
            21 -> GiftMessageHolder(MessageItemView(parent.context, false), ItemMessageGiftSentBinding.inflate(LayoutInflater.from(parent.context)).root, onItemClicked)
            // Both GiftMessage and a GiftMessageItem that is not cancelled share this holder.
            22 -> GiftMessageHolder(MessageItemView(parent.context, true), ItemMessageGiftSentBinding.inflate(LayoutInflater.from(parent.context)).root, onItemClicked)
            // The copilot row is a ComposeView that receives the three copilot callbacks and the
            // enabled flag at creation.
            23 -> ChatComposeView(ComposeView(parent.context), onCopilotActionClicked, onCopilotRevealClicked, onCopilotTimerExpired, copilotEnabled)
            // A bare View with no content; onBindViewHolder does nothing for GoalCompletedStub.
            24 -> StubViewHolder(View(parent.context))
            // Both emotion types use one holder class. Binding picks bindIncoming for EmotionItem
            // and bindOutgoing for EmotionItem2.
            25, 26 -> ComposeGiftHolder(ComposeView(parent.context), onItemClicked)
            else -> error("ChatAdapter doesn't support viewType $viewType")
        }

    /**
     * Dispatch goes by item class, not by holder.itemViewType. Each cast therefore relies on
     * getItemViewType having sent that class to a code whose holder is the cast type. chatPlayer
     * is handed to the audio binds on each bind, not at holder creation.
     */
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        when (val item = getItem(position)) {
            // A null item is reported through ComposeUtils with ErrorMessageProvider.noDataError,
            // and the holder is left as it was.
            null -> ComposeUtils.reportErrorMessage(ErrorMessageProvider.noDataError)
            is DateItem -> (holder as DateHeaderViewHolder).bind(item)
            is TextMessageItem -> (holder as MessageTextViewHolder).bindFullItem(item)
            is TextMessageItem2 -> (holder as MessageTextViewHolder).bindTextItem(item)
            is AudioItem -> (holder as AudioMessageViewHolder).bindAudioMessageFullItem(item, chatPlayer)
            is AudioItem2 -> (holder as AudioMessageViewHolder).bind(item, chatPlayer)
            is ImageItem -> (holder as ImageMessageViewHolder).bindInteractive(item, false)
            is ImageItem2 -> (holder as ImageMessageViewHolder).bindImage(item, false)
            is CopilotItem -> (holder as ChatComposeView).bind(item)
            is GiftMessage -> (holder as GiftMessageHolder).bind(item, item.gift, item.error)
            is GiftMessageItem -> (holder as GiftMessageHolder).bind(item, item.message.gift, false)
            is EmotionItem -> (holder as ComposeGiftHolder).bindIncoming(item)
            is EmotionItem2 -> (holder as ComposeGiftHolder).bindOutgoing(item)
            is Notice -> (holder as AiNoticeViewHolder).bindNotice(item)
            is GoalCompletedStub, is EmptyMessage -> Unit
        }
    }

    /** The text holders take their callbacks for any item; they only ever pass the row's item. */
    private fun ((UserInfo) -> Unit).onAny(): (Any) -> Unit = { this(it as UserInfo) }
}
