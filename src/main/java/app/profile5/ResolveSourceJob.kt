/*
 * Turns the current profile into share text for the given action, counts the share, then opens the
 * result screen.
 */
package app.profile5

import app.coroutines.FlowBuilders
import app.coroutines.MappedFlow
import app.model.screen.CardSource
import app.profile.share.ShareCallback
import app.profile4.Profile

internal suspend fun resolveSourceJob(viewModel: ProfileViewModel, action: ShareCallback) {
    val deepLink = viewModel.generateProfileLinkInteractor.shareText(
        FlowBuilders.first(MappedFlow(viewModel.currentProfileState, 0)) as Profile,
        CardSource,
        action
    )
    // Runs only after shareText returns, so a link that fails to build is never counted.
    viewModel.sendTotalSharesInteractor.trackTotalShare()
    viewModel.router.open(ShareLinkResult(deepLink))
}
