/*
 * Represents an image chat message as an immutable row that also implements SubscriptionDetails.
 * Each interface getter maps onto one of its own fields or onto an AppUtils lookup that receives
 * the whole item. Its string id is derived from localId once, at construction.
 */
package chat.item

import android.net.Uri
import app.session2.AppUtils
import app.utils.IdGenerator
import java.util.Date

data class ImageItem2(
    val localId: Long,
    val error: Boolean,
    val messageId: String?,
    val imageUri: Uri,
    val height: Int,
    val width : Int,
    val imageBytes: ByteArray,
    val fromUserId: Long,
    val toUserId: Long?,
    val isInSelectionMode: Boolean,
    val isSelected: Boolean,
    val created: Date
) : SubscriptionDetails {
    val itemId: String
    init {
        // Computed once in init, so getId returns the same string on every call.
        this.itemId = IdGenerator.toId(localId)
    }

    override fun getStartTime(): Long = fromUserId

    override fun getTitle(): String? = messageId

    override fun isActive(): Boolean = AppUtils.isPermanentError(this)

    override fun getToken(): String? = AppUtils.getStringValueOrNull(this)

    override fun getId(): String = this.itemId

    override fun isTrial(): Boolean = this.isSelected

    override fun getExpiryDate(): Date? = this.created

    override fun getRenewalCount(): Long?  = AppUtils.getLongValueOrNull(this)

    /**
     * Always false, whatever the field values.
     */
    override fun isCancelled(): Boolean = false

    override fun getExpiresAt(): Long = this.localId
}
