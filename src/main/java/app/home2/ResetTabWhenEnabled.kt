/*
 * Moves the home screen to the explore tab when the flag is true and another tab is selected.
 */
package app.home2

import app.home2.HomeTabs.exploreTab

internal class ResetTabWhenEnabled(
    private val viewModel: HomeViewModel
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled && viewModel.tabState.value.tab != exploreTab) {
            // Builds a new ScreenState with default values for its other fields instead of copying
            // the current one.
            viewModel.tabState.value = ScreenState(exploreTab)
        }
    }
}
