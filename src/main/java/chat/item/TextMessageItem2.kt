/*
 * Represents a text chat message, optionally wrapping a TextMessage, as a row that implements
 * SubscriptionDetails with the same getter mapping as ImageItem2. The sender id serves as start
 * time, the message id as title, selection as trial, the creation date as expiry date and localId
 * as expiry time.
 */
package chat.item

import app.chat5.TextMessage
import app.model.screen.ParcelableOrigin
import app.session2.AppUtils
import app.utils.IdGenerator
import java.util.Date

data class TextMessageItem2 constructor(
    val message: TextMessage?,
    val localId: Long,
    val hasError: Boolean,
    val fromUserId : Long,
    val isInSelectionMode: Boolean,
    val messageId: String?,
    val text: String,
    val chainDecoration: ChainDecoration?,
    val toUserId: Long?,
    val isSelected: Boolean,
    val analyticsSource: ParcelableOrigin,
    val created: Date,
    val photoPrompt: String?,
    val isForGems: Boolean?,
    val emotion: String?,
    val action: String?
) : SubscriptionDetails {

    /**
     * Derived from localId once. As a body property it is left out of the data class's equals,
     * hashCode, toString and copy parameters.
     */
    private val itemId: String = IdGenerator.toId(localId)

    override fun getStartTime(): Long = fromUserId

    override fun getTitle(): String? = messageId

    override fun isActive(): Boolean = AppUtils.isPermanentError(this)

    override fun getToken(): String? = AppUtils.getStringValueOrNull(this)

    override fun getId(): String = this.itemId

    override fun isTrial(): Boolean = this.isSelected

    override fun getExpiryDate(): Date? = this.created

    override fun getRenewalCount(): Long?  = AppUtils.getLongValueOrNull(this)

    override fun isCancelled(): Boolean = false

    override fun getExpiresAt(): Long = this.localId
}
