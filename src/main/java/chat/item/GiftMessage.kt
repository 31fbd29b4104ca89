/*
 * A gift chat item that reports its sender, local id and selection state through
 * SubscriptionDetails getters, with getStartTime returning fromUserId and getExpiresAt returning
 * localId.
 */
package chat.item

import app.chat5.Gift
import app.model.screen.ParcelableOrigin
import app.session2.AppUtils
import app.util.StableIds
import java.util.Date

data class GiftMessage(
    val localId: Long,
    val error: Boolean,
    val fromUserId: Long,
    val isInSelectionMode: Boolean,
    val messageId: String?,
    val gift: Gift,
    val toUserId: Long?,
    val isSelected: Boolean,
    val analyticsSource: ParcelableOrigin,
    val created: Date
) : SubscriptionDetails  {

    /**
     * It is derived from localId each time an item is constructed, and as a body property it stays
     * out of equals and hashCode.
     */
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
     * Always false here, unlike the stub items, which always return true.
     */
    override fun isCancelled(): Boolean = false

    override fun getId(): String = stableId
}
