package verification

import consumer.ConsumerSession
import consumer.VerificationStatus
import consumer.VerificationType

class SessionVerificationInfo(val consumerSession: ConsumerSession) {
    val phoneNumber = consumerSession.phoneNumber
    val email = consumerSession.email
    val verificationState: AccountStatus

    init {
        val sessions = consumerSession.verificationSessions

        verificationState = when {
            sessions.any {
                it.type == VerificationType.Sms && it.status == VerificationStatus.Verified
            } -> AccountStatus.Verified

            sessions.any {
                it.type == VerificationType.SignUp && it.status == VerificationStatus.Started
            } -> AccountStatus.Verified

            sessions.any {
                it.type == VerificationType.Sms && it.status == VerificationStatus.Started
            } -> AccountStatus.VerificationStarted

            else -> AccountStatus.NeedsVerification
        }
    }
}
