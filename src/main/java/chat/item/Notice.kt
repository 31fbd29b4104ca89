/*
 * A notice stub that implements UserInfo from created plus a bot-chat flag, and both take part in
 * data-class equality; isCancelled is always true.
 */
package chat.item

import app.session2.AppUtils
import java.util.Date

data class Notice (
    val created: Date,
    val isChatWithBot: Boolean
) : UserInfo {

    override fun isActive(): Boolean = AppUtils.isPermanentError(this)

    override fun getToken(): String? = AppUtils.stringValueOrNull(this)

    override fun isTrial(): Boolean = false

    override fun getExpiryDate(): Date = created

    override fun getRenewalCount(): Long? = AppUtils.longValueOrNull(this)

    override fun isCancelled(): Boolean = true

    /**
     * This is the same constant id the other stubs return.
     */
    override fun getId(): String = "stub_id"
}
