/*
 * Stripe exception carrying an optional email and a Link account status.
 */
package account.errors

import com.stripe.android.core.exception.StripeException as ApiException
import com.stripe.android.link.model.AccountStatus

data class AlreadyLoggedInLinkException(
    val email: String?,
    val accountStatus: AccountStatus
) : ApiException() {
    /**
     * Constant analytics label, whatever the fields hold.
     */
    override fun analyticsValue() = "alreadyLoggedIntoLinkError"
}
