/*
 * Shows the given message as a notification with a red notify icon, sent through the fragment's
 * parent onboarding view model.
 */
package app.onboarding.bio

import app.core.ComposeUiHelpers
import com.cytero.rolechat.R

class ShowMessageLambda(private val fragment: StepBioFragment, private val message: String) {
    suspend operator fun invoke() {
        ComposeUiHelpers.requestByName(fragment.parentViewModel, message, R.drawable.ic_notify_red)
    }
}
