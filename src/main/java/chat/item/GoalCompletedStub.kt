/*
 * A goal-completed stub that implements UserInfo from its creation date alone: getExpiryDate
 * returns created, isTrial is always false and isCancelled is always true.
 */
package chat.item

import app.session2.AppUtils
import java.util.Date

data class GoalCompletedStub(
    val created: Date
) : UserInfo {

    override fun isActive(): Boolean = AppUtils.isPermanentError(this)

    override fun getToken(): String? = AppUtils.stringValueOrNull(this)

    override fun isTrial(): Boolean = false

    override fun getExpiryDate(): Date = created

    override fun getRenewalCount(): Long? = AppUtils.longValueOrNull(this)

    override fun isCancelled(): Boolean = true

    /**
     * Every instance shares this constant.
     */
    override fun getId(): String = "stub_id"
}
