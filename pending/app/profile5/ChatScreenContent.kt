/*
 * Composable that chooses which profile chat section to draw from the Chat1 value it is given,
 * taking all data from the fragment's view model. Each branch reads view model state flows during
 * composition, so the section redraws whenever one of them emits. The interest list gets two
 * ChatContentBindingImpl callbacks that share the same fragment and differ only in the Chat1 value
 * they carry.
 */
package app.profile5

import app.proto.ComposeHelpers
import androidx.compose.runtime.collectAsState
import onboarding.ChatScreens
import app.binding.ActionFunction
import app.di4.ComposeUiHelpers
import androidx.compose.runtime.Composable
import app.analytics.ComposeScreens

@Composable
fun ChatScreenContent(
    navBackStackEntry: Chat1,
    profileFragment: ProfileFragment
) {

    when (navBackStackEntry) {
        Chat1.ExploreMoreBanner ->
            ComposeHelpers.BannerSection(
                viewModel = profileFragment.viewModel
            )
        // Stats state comes through ComposeUiHelpers.collectState rather than collectAsState, and
        // its value is read right away on every recomposition.
        Chat1.StatsContent ->
            ComposeScreens.renderBotOwnerStats(
                statsState = ComposeUiHelpers.collectState(
                    stateFlow = profileFragment.viewModel.paywallStateFlow
                ).value,
                action = ActionFunction(
                    viewModel = profileFragment.viewModel
                )
            )
        // Toggling visibility is bound to UserInterest and "show more" to StatsContent. Each of
        // the four flows is collected as its own separate state.
        Chat1.UserInterest ->
            ChatScreens.showInterestList(
                interestsList = profileFragment.viewModel.userInterestsFlow.collectAsState().value,
                isGalleryEnabled = profileFragment.viewModel.devModeFlow.collectAsState().value,
                ixnoNoState = profileFragment.viewModel.ixnoNoFlow.collectAsState().value,
                visibleImagesLimit = profileFragment.viewModel.loadingFlow.collectAsState().value,
                toggleVisibility = ChatContentBindingImpl(
                    profileFragment = profileFragment,
                    swap = Chat1.UserInterest
                ),
                onShowMore = ChatContentBindingImpl(
                    profileFragment = profileFragment,
                    swap = Chat1.StatsContent
                )
            )
    }
}
