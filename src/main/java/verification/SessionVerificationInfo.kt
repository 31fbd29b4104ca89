/*
 * Derives an account verification status from a consumer session's verification sessions, along
 * with its redacted phone number and email address. The when checks run in order and the first
 * match wins. For example, a session list holding both Sms Started and SignUp Started gives
 * Verified, because the SignUp check comes before the Sms Started check. An empty list gives
 * NeedsVerification.
 */
package verification

import com.stripe.android.link.model.AccountStatus
import com.stripe.android.model.ConsumerSession
import com.stripe.android.model.ConsumerSession.VerificationSession.SessionState as VerificationStatus
import com.stripe.android.model.ConsumerSession.VerificationSession.SessionType as VerificationType

class SessionVerificationInfo(val consumerSession: ConsumerSession) {
    val phoneNumber = consumerSession.redactedPhoneNumber
    val email = consumerSession.emailAddress
    val verificationState: AccountStatus

    init {
        val sessions = consumerSession.verificationSessions

        verificationState = when {
            sessions.any {
                it.type == VerificationType.Sms && it.state == VerificationStatus.Verified
            } -> AccountStatus.Verified

            sessions.any {
                it.type == VerificationType.SignUp && it.state == VerificationStatus.Started
            } -> AccountStatus.Verified

            sessions.any {
                it.type == VerificationType.Sms && it.state == VerificationStatus.Started
            } -> AccountStatus.VerificationStarted

            else -> AccountStatus.NeedsVerification
        }
    }
}
