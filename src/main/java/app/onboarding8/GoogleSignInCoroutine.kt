/*
 * Runs a Google sign-in on the view model's scope e(). authState is set to LoadingState for the
 * whole attempt. A successful sign-in records the click and, when an email is found, the email
 * stats. A failure is printed, reported and shown as a notice unless the user cancelled.
 */
package app.onboarding8

import app.errors.ErrorMessage
import app.events.EventBus
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.cytero.rolechat.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

fun OnboardingViewModel.googleSignIn(signInInfo: ActivityRepository) {
    e().launch {
        val authProvider = signInInfo.authProvider
        authState.value = LoadingState(signInInfo)

        try {
            sendSignInClickedStatsInteractor.trackSignInClicked(authProvider)
            signInInteractor.authRepository.signIn(authProvider)

            // send the user's email stats after a successful sign in
            getSignInEmailInteractor.authRepository.findAuthMethod(authProvider).await()?.let { email ->
                sendUserEmailStatsInteractor.trackUserEmail(email)
            }
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            e.printStackTrace()
            reportSignInError(e)

            // Only an ApiException carrying SIGN_IN_CANCELLED skips both the notice and the error
            // event; any other exception, such as an ApiException with another code, takes this
            // branch.
            if (e !is ApiException || e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                notificationManager.showNoticeCode(R.string.sign_in_google_auth_failed_message)

                // cancellations are not reported
                if (e !is CancellationException) {
                    EventBus.onEvent(ErrorMessage(e))
                }
            }
        } finally {
            // Runs on success, failure and coroutine cancellation alike. StepPoliciesFragment
            // re-enables the policies text only after this resets the state to Idle.
            authState.value = Idle
        }
    }
}
