/*
 * Each time the fragment reaches RESUMED, reads the selected interest ids from its arguments,
 * treating a missing array as empty.
 */
package app.avatar.picker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.utils.haveSameElements

internal suspend fun collectInterests(fragment: AvatarPickerFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val viewModel = fragment.viewModel.value
        val interests = fragment.requireArguments().getLongArray(
            "selected_interest_ids_arg",
        )?.toList().orEmpty()

        // While the list is still Loading the ids are only stored. After that, the list reloads
        // only when haveSameElements reports a difference.
        if (viewModel.avatarsFlow.value is Loading) {
            viewModel.selectedInterestIds = interests
        } else {
            val areSame = interests.haveSameElements(viewModel.selectedInterestIds)
            if (!areSame) {
                viewModel.selectedInterestIds = interests
                viewModel.loadAvatars()
            }
        }
    }
}
