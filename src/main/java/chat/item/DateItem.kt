/*
 * A date stub that implements UserInfo from created alone: getExpiryDate returns created, isTrial
 * is always false and isCancelled is always true.
 */
package chat.item

import app.session2.AppUtils
import java.util.Date

data class DateItem(
    val created: Date
) : UserInfo {

    override fun isActive(): Boolean = AppUtils.isPermanentError(this)

    override fun getToken(): String? = AppUtils.stringValueOrNull(this)

    override fun isTrial(): Boolean = false

    override fun getExpiryDate(): Date = created

    override fun getRenewalCount(): Long? = AppUtils.longValueOrNull(this)

    override fun isCancelled(): Boolean = true

    /**
     * Every instance returns this same constant, so the id never tells two stubs apart.
     */
    override fun getId(): String = "stub_id"
}
