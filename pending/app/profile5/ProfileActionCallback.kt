/*
 * Wraps a ProfileFragment as a no-argument function whose behaviour is chosen by caseIndex: index
 * 5 builds parameters from the fragment's profile_id_arg argument, while indexes 0 to 4 each
 * forward one action to the fragment's view model.
 */
package app.profile5

import app.di4.ExpandMode
import app.profile.share.ShareCallback
import app.proto.NotificationsGrpc

class ProfileActionCallback(
    private val fragment: ProfileFragment,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            5 -> {
                return NotificationsGrpc.parametersOf(fragment.requireArguments().getLong("profile_id_arg"))
            }
            0 -> {
                fragment.viewModel.openSuperLikeChatIfNeeded()
            }
            1 -> {
                fragment.viewModel.onAction(ShareCallback.Button)
            }
            2 -> {
                fragment.viewModel.onInterestsAction(ExpandMode.Expand)
            }
            3 -> {
                fragment.viewModel.onInterestsAction(ExpandMode.Collapse)
            }
            4 -> {
                fragment.viewModel.openSuperLikeChatIfNeeded()
            }
        }
        // The action cases and any unknown index all end here and return Unit.
        return Unit
    }
}
