package account.errors

import error.ApiException
import verification.AccountStatus

data class AlreadyLoggedInLinkException(
    val email: String?,
    val accountStatus: AccountStatus
) : ApiException() {
    /**
     * Fixed key for this error; email may be null.
     */
    override fun errorType() = "alreadyLoggedIntoLinkError"
}
