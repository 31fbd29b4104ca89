package app.chat4

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
//PENDING import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.drawToBitmap
import app.analytics.loadImage
//PENDING import app.ui.compose.ComposeLambda
import chat.item.AvatarPosition
import chat.item.CopilotItem
import chat.item.ImageItem
import chat.item.ImageItem2
import chat.item.TextMessageItem
import chat.item.TextMessageItem2
import chat.item.UserInfo
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.cytero.rolechat.R

/**
 * Builds chat message views off-screen and draws them into a shareable bitmap.
 */
class ChatItemRenderer(private val context: Context) {

    companion object {
        private val itemTypes = listOf(
            ImageItem::class.java,
            ImageItem2::class.java,
            TextMessageItem::class.java,
            TextMessageItem2::class.java,
            CopilotItem::class.java
        )

        /** Whether a shared screenshot draws this item: one of [itemTypes]. */
        fun isSupported(item: Any?): Boolean = itemTypes.any { it.isInstance(item) }
    }

    /**
     * Inflated with a null parent, so the card stays detached until it is measured and laid out by
     * hand.
     */
    suspend fun createShareCard(params: ChatParams): ViewGroup {
        val layoutView = LayoutInflater.from(context)
            .inflate(R.layout.chat_screenshot_layout, null as ViewGroup?) as ViewGroup

        val qrView = layoutView.findViewById<ImageView>(R.id.qrCode)
        val nameView = layoutView.findViewById<TextView>(R.id.textFriendName)
        val avatarView = layoutView.findViewById<ImageView>(R.id.imageAvatar)

        nameView.text = params.chatName

        // The QR code encodes qrCodeLink as a URL.
        val link: String = params.qrCodeLink
        val wrapper = QrData.Url(link)
        val options = createQrVectorOptions { }
        val drawable = QrCodeDrawable(wrapper, options, null)
        qrView.setImageDrawable(drawable)

        val avatarUrl: String? = params.chatAvatar
        // A null or empty avatar URL hides the avatar view entirely.
        if (!avatarUrl.isNullOrEmpty()) {
            avatarView.loadImage(avatarUrl, true)
        } else {
            avatarView.visibility = View.GONE
        }

        return layoutView
    }

    /**
     * Returns null for item types it does not render; callers must skip those.
     */
    suspend fun renderItem(item: UserInfo, container: LinearLayout, copilotEnabled: Boolean): ChatViewHolder? {
        if (item is TextMessageItem || item is TextMessageItem2) {
            val holder = if (item.isCancelled()) {
                MessageTextViewHolder(
                    container,
                    { },
                    { },
                    { },
                    { },
                    { },
                    { },
                    { }
                )
            } else {
                MessageTextViewHolder(
                    container,
                    { },
                    { },
                    { },
                    { },
                    { },
                    { }
                )
            }

            // TextMessageItem2 only gets a plain text bind, with no avatar handling.
            if (item !is TextMessageItem) {
                if (item is TextMessageItem2) {
                    holder.bindTextItem(item)
                }
                return holder
            }

            // Reply preview, actions, reactions and selection are cleared so the snapshot shows
            // only the message itself.
            val full = item.copy(reaction = null, showShareButton = false, isInSelectionMode = false, isSelected = false)
            holder.bindFullItem(full)
            // Avatar loading needs an avatar view, a chain source with a URL, and the FIRST chain
            // position.
            val avatar: ImageView? = holder.messageView.avatarInnerView
            if (avatar != null) {
                val chainDec = item.chainDecoration
                if (chainDec != null) {
                    val source = chainDec.source
                    val avatarUrl: String? = source?.avatarUrl
                    if (avatarUrl != null && source != null) {
                        // Only the first message of a chain shows the avatar
                        if (chainDec.isChained == AvatarPosition.FIRST) {
                            avatar.loadImage(
                                avatarUrl,
                                true,
                                placeholder = R.drawable.ic_user_avatar_placeholder
                            )
                        }
                    }
                }
            }
            return holder
        }

        // CopilotItem is the only other rendered type; everything else yields null.
        if (item !is ImageItem && item !is ImageItem2) {
            if (item is CopilotItem) {
                //PENDING val composeView = ComposeView(container.context)
                //PENDING val copilotView = ChatComposeView(
                    //PENDING composeView,
                    //PENDING ChatSingleDefinitions.FACTORY_6,
                    //PENDING ChatSingleDefinitions.FACTORY_7,
                    //PENDING KoinModuleLambda.handlerTwentyFour,
                    //PENDING copilotEnabled
                //PENDING )
                //PENDING val composable = ComposableLambdaImpl(
                    //PENDING -1439592844,
                    //PENDING true,
                    //PENDING ComposeLambda(21, item, copilotView)
                //PENDING )
                //PENDING copilotView.composeView.setContent(composable)
                //PENDING return copilotView
            }
            return null
        }

        //PENDING val holder = if (item.isCancelled()) {
            //PENDING ImageMessageViewHolder(
                //PENDING container,
                //PENDING KoinModuleLambda.handlerFourteen,
                //PENDING KoinModuleLambda.handlerFifteen,
                //PENDING KoinModuleLambda.handlerSixteen,
                //PENDING KoinModuleLambda.handlerSeventeen,
                //PENDING KoinModuleLambda.handlerEighteen
            //PENDING )
        //PENDING } else {
            //PENDING ImageMessageViewHolder(
                //PENDING container,
                //PENDING KoinModuleLambda.handlerTwenty,
                //PENDING KoinModuleLambda.handlerTwentyOne,
                //PENDING KoinModuleLambda.handlerTwentyTwo,
                //PENDING KoinModuleLambda.handlerTwentyThree
            //PENDING )
        //PENDING }

        //PENDING // Both image item types share this corner radius.
        //PENDING val dims: Float = context.resources.getDimension(R.dimen.chat_video_preview_corner_radius)
        //PENDING if (item is ImageItem) {
            //PENDING val full = item.copy(replyTo = null, showActions = false, isSelected = false)
            //PENDING holder.bindInteractive(full, true)
            //PENDING // Non-free images get the holder's corner rounding as an extra transform; free images
            //PENDING // load without one.
            //PENDING val transforms = if (item.monetizationType.isFree()) emptyList() else listOf(holder.cornerRounder)
            //PENDING val target: ImageView = holder.mediaView.imageView
            //PENDING target.loadImage(item.imageUrl, cornerRadius = dims, transformations = transforms)
            //PENDING return holder
        //PENDING }

        //PENDING if (item !is ImageItem2) {
            //PENDING return holder
        //PENDING }

        //PENDING holder.bindImage(item, true)
        //PENDING val target: ImageView = holder.mediaView.imageView
        //PENDING target.loadImage(item.imageUri, cornerRadius = dims)
        //PENDING return holder
        return null
    }

    /**
     * Empty chatItems fail with IllegalArgumentException before any view is inflated.
     */
    suspend fun renderScreenshot(params: ChatParams): Result<Bitmap> {
        if (params.chatItems.isEmpty()) {
            return Result.failure(IllegalArgumentException())
        }

        return try {
            val shareCard = createShareCard(params)
            val container = shareCard.findViewById<LinearLayout>(R.id.chatContainer)
            val displayWidth = Resources.getSystem().displayMetrics.widthPixels

            val holders = mutableListOf<ChatViewHolder>()
            // Items that render to null are dropped, so the image may hold fewer messages than
            // chatItems.
            for (item in params.chatItems) {
                val holder = renderItem(item, container, params.copilotRedesignEnabled)
                if (holder != null) {
                    holders.add(holder)
                }
            }

            // Starts at 1 so the container's first existing child stays ahead of the messages;
            // holders keep their list order.
            var insertIndex = 1
            for (holder in holders) {
                container.addView(holder.itemView, insertIndex++)
            }

            // Width is fixed to the full display width so the card matches the screen.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.EXACTLY)
            shareCard.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // drawToBitmap requires a laid-out view, so measure and layout must come first.
            shareCard.layout(0, 0, shareCard.measuredWidth, shareCard.measuredHeight)

            val bgBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.bg_window_light)
            val resources = context.resources
            // Rounds the container background with a fixed 50-pixel corner radius.
            val rounded = RoundedBitmapDrawableFactory.create(resources, bgBitmap).apply {
                cornerRadius = 50.0f
            }
            container.background = rounded

            val bitmap = shareCard.drawToBitmap()
            Result.success(bitmap)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
