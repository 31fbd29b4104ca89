/*
 * A text-message chat item that carries an emotion label and its raw form, and exposes them
 * through SubscriptionDetails by mapping getters onto fields: getTitle gives messageId,
 * getExpiryDate gives created and getId gives stableId. Unlike AudioItem2, messageId is passed in
 * separately rather than read from message, so the two can differ.
 */
package chat.item

import app.chat5.TextMessage
import app.model.screen.ParcelableOrigin
import app.session2.AppUtils
import app.util.StableIds
import java.util.Date

data class EmotionItem2(
    val message: TextMessage?,
    val localId: Long,
    val error: Boolean,
    val fromUserId: Long,
    val isInSelectionMode: Boolean,
    val messageId: String?,
    val toUserId: Long?,
    val isSelected: Boolean,
    val analyticsSource: ParcelableOrigin,
    val created: Date,
    val messageText: String,
    val emotion: String,
    val emotionRaw: String
) : SubscriptionDetails  {

    val stableId: String = StableIds.fromLocalId(localId)

    override fun getStartTime(): Long = fromUserId

    override fun getTitle(): String? = messageId

    override fun getExpiresAt(): Long = localId

    override fun isActive(): Boolean = AppUtils.isPermanentError(this)

    override fun getToken(): String? = AppUtils.stringValueOrNull(this)

    override fun isTrial(): Boolean = isSelected

    override fun getExpiryDate(): Date = created

    override fun getRenewalCount(): Long? = AppUtils.longValueOrNull(this)

    /**
     * Every emotion item returns false here.
     */
    override fun isCancelled(): Boolean = false

    override fun getId(): String = stableId
}
