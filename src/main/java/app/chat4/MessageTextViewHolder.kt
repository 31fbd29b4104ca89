/*
 * Binds chat text messages into a MessageItemView held by a list view holder. From the message and
 * its user info it chooses the text size, colour, blur or emphasis, error state and bubble
 * background. The seven-callback constructor uses the sent layout with a no-op share handler, and
 * the eight-callback constructor uses the received layout. bindTextItem and bindFullItem both draw
 * through bindMessage and then wire callbacks that hand the item back. Only bindFullItem sets the
 * reaction, edit and share controls.
 */
package app.chat4

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.chat.compose.PaddingBase
import chat.item.AvatarPosition
import chat.item.ChainDecoration
import chat.item.FreeStatus
import app.chat.item.MessageItemView
import chat.item.TextMessageItem
import chat.item.TextMessageItem2
import chat.item.UserInfo
import app.chat5.Reaction
import com.cytero.rolechat.R
import text.markup.TextStyler

class MessageTextViewHolder(
    private val view: MessageItemView,
    layoutRes: Int,
    private val onItemClicked: (Any) -> Unit,
    private val onLongClick: (Any) -> Unit,
    private val onSourceClicked: (Any) -> Unit,
    private val onEditMessageClicked: (Any) -> Unit,
    private val onLikeClicked: (Any) -> Unit,
    private val onDislikeClicked: (Any) -> Unit,
    private val onShareClicked: (Any) -> Unit
) : ChatViewHolder(view) {

    /**
     * The width fills the parent and the height wraps content. Inflating layoutRes here lets the
     * lazy child lookups below resolve against it.
     */
    init {
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setContentView(layoutRes)
    }

    private val messageTextView: AppCompatTextView by lazy {
        view.findViewById(R.id.chatItemMessageText)
    }
    /**
     * These lookups are nullable, and every later use goes through ?. so an absent view is skipped
     * rather than failing.
     */
    private val premiumContainer: ViewGroup? by lazy {
        view.findViewById(R.id.chatItemMessageTextPremiumContainer)
    }
    private val backgroundView: View? by lazy {
        view.findViewWithTag("chatItemMessageTextBackgroundView")
    }
    private val errorView: View? by lazy {
        view.findViewById(R.id.chatItemMessageError)
    }

    fun getTextView(): AppCompatTextView = messageTextView

    val messageView: MessageItemView get() = view

    constructor(
        parent: ViewGroup,
        onItemClicked: (textItem: Any) -> Unit,
        onLongClick: (textItem: Any) -> Unit,
        onSourceClicked: (textItem: Any) -> Unit,
        onEditMessageClicked: (item: Any) -> Unit,
        onLikeClicked: (item: Any) -> Unit,
        onDislikeClicked: (item: Any) -> Unit
    ) : this(
        MessageItemView(parent.context, true),
        R.layout.item_message_text_sent,
        onItemClicked,
        onLongClick,
        onSourceClicked,
        onEditMessageClicked,
        onLikeClicked,
        onDislikeClicked,
        DEFAULT_HANDLER
    )

    constructor(
        parent: ViewGroup,
        onItemClicked: (textItem: Any) -> Unit,
        onLongClick: (textItem: Any) -> Unit,
        onSourceClicked: (textItem: Any) -> Unit,
        onEditMessageClicked: (item: Any) -> Unit,
        onLikeClicked: (item: Any) -> Unit,
        onDislikeClicked: (item: Any) -> Unit,
        onShareClicked: (item: Any) -> Unit
    ) : this(
        MessageItemView(parent.context, false),
        R.layout.item_message_text_received,
        onItemClicked,
        onLongClick,
        onSourceClicked,
        onEditMessageClicked,
        onLikeClicked,
        onDislikeClicked,
        onShareClicked
    )

    /**
     * The order of the cases matters. A user who is not cancelled always gets the sent bubble,
     * whatever the premium flag or hearts. Otherwise premium wins, then the hearts count picks a
     * level: 2 gives the _2 drawable, 7 gives the _4 drawable, and 0 or a negative count gives the
     * plain received bubble.
     */
    private fun bubbleBackgroundRes(user: UserInfo, premiumMode: Boolean, heartsCount: Int): Int = when {
        !user.isCancelled -> R.drawable.bg_message_text_sent
        premiumMode -> R.drawable.bg_message_premium_text_received
        heartsCount == 1 -> R.drawable.bg_message_text_received_sex_1
        heartsCount == 2 -> R.drawable.bg_message_text_received_sex_2
        heartsCount == 3 -> R.drawable.bg_message_text_received_sex_3
        heartsCount > 3 -> R.drawable.bg_message_text_received_sex_4
        else -> R.drawable.bg_message_text_received
    }

    /**
     * The item itself serves as the user info. It is never treated as sent, has FreeStatus.FREE as
     * padding, no reaction and zero hearts, so heart bubbles cannot apply.
     */
    fun bindTextItem(item: TextMessageItem2) {
        bindMessage(
            false,
            item.text,
            item.hasError,
            item.isSelected,
            item,
            item.chainDecoration,
            FreeStatus.FREE,
            null,
            0
        )
        // Listeners are reassigned on every bind so that a recycled holder reports the item it
        // currently shows.
        view.onLongClickListener = { onLongClick(item) }
        view.onClickListener = { onItemClicked(item) }
        view.onSourceClickListener = { onSourceClicked(item) }
    }

    fun bindFullItem(item: TextMessageItem) {
        // Here isSentMessage is the negation of isReceived, and error is always false.
        // monetizationType fills the padding slot, and sextingScore fills the hearts count.
        bindMessage(
            !item.isReceived,
            item.visibleText,
            false,
            item.isSelected,
            item,
            item.chainDecoration,
            item.monetizationType,
            item.reaction,
            item.sextingScore
        )
        view.onLongClickListener = { onLongClick(item) }
        view.onClickListener = { onItemClicked(item) }
        view.onSourceClickListener = { onSourceClicked(item) }
        view.onLikeClickListener = { onLikeClicked(item) }
        view.onDislikeClickListener = { onDislikeClicked(item) }
        view.editButtonVisibility = item.editable
        view.editButtonOnClickListener = { onEditMessageClicked(item) }

        view.shareButtonVisibility = item.showShareButton
        view.shareTooltipVisibility = item.showShareTooltip
        view.shareButtonOnClickListener = { onShareClicked(item) }
    }

    @Suppress("SpellCheckingInspection")
    fun bindMessage(
        isSentMessage: Boolean,
        text: String,
        hasError: Boolean,
        isSelected: Boolean,
        user: UserInfo,
        chainDecoration: ChainDecoration?,
        padding: PaddingBase,
        reaction: Reaction?,
        heartsCount: Int
    ) {
        // This is true for empty text, because all() over no characters is true. An emoji outside
        // the BMP passes through its two surrogate chars.
        val isAllEmoji = text.all {
            Character.getType(it) == Character.OTHER_SYMBOL.toInt() || Character.getType(it) == Character.SURROGATE.toInt()
        }
        // Only received text under 11 chars qualifies. For example, three surrogate-pair emoji
        // make 6 chars and qualify, while 6 such emoji make 12 chars and do not.
        val isEmoji = (text.length < 11 && isAllEmoji) && !isSentMessage

        // Requires padding whose isTop is false and text that is not all symbols, so empty text
        // never takes the blurred path.
        val originalItem = !padding.isTop && !isAllEmoji

        view.bindAvatar(chainDecoration)
        view.setSelected = isSelected
        view.updateReactionButtons(
            reaction != null,
            reaction == Reaction.LIKE,
            reaction == Reaction.DISLIKE
        )
        view.heartsDecoration = heartsCount > 0

        // The value is in sp: 34 for the emoji style and 17 otherwise.
        messageTextView.textSize = if (isEmoji) 34f else 17f

        premiumContainer?.visibility = if (originalItem) View.VISIBLE else View.GONE
        if (originalItem) {
            TextStyler.setBlurredText(messageTextView, text)
        } else {
            val isList = user.isCancelled && heartsCount < 3
            messageTextView.text = TextStyler.emphasize(text, isList, shadowColor)
            // Clears the paint's mask filter so nothing set on an earlier bind of this holder
            // carries over.
            messageTextView.paint.maskFilter = null
        }
        // This matches isList: a cancelled user with fewer than 3 hearts gets black text, and
        // every other case gets white.
        if (user.isCancelled && heartsCount < 3) {
            messageTextView.setTextColor(textColorB)
        } else {
            messageTextView.setTextColor(textColorA)
        }

        // Both branches set the alpha and the error visibility, so a recycled row never keeps a
        // stale error look.
        if (hasError) {
            messageTextView.alpha = 0.5f
            errorView?.visibility = View.VISIBLE
        } else {
            messageTextView.alpha = 1f
            errorView?.visibility = View.GONE
        }
        // A first-in-chain message with a source skips emoji styling and passes 0 hearts. Its
        // bubble is therefore the sent, premium or plain received drawable.
        if (chainDecoration != null &&
            chainDecoration.source != null &&
            chainDecoration.isChained == AvatarPosition.FIRST
        ) {
            // originalItem is passed in the premiumMode slot here and in the non-emoji branch
            // below.
            backgroundView?.setBackgroundResource(bubbleBackgroundRes(user, originalItem, 0))
        } else {
            if (isEmoji) {
                backgroundView?.setBackgroundResource(
                    if (user.isCancelled) R.drawable.bg_message_emoji_received else R.drawable.bg_message_emoji_sent
                )
            } else {
                backgroundView?.setBackgroundResource(
                    bubbleBackgroundRes(user, originalItem, heartsCount)
                )
            }
        }
    }

    private companion object {
        const val COLOR_ATTR = "#80000000"
        val shadowColor = Color.parseColor(COLOR_ATTR)

        val textColorB = android.graphics.Color.BLACK
        val textColorA = android.graphics.Color.WHITE

        /**
         * A no-op callback, used as the share handler by the sent-layout constructor.
         */
        val DEFAULT_HANDLER =
            { _: Any -> }
    }
}
