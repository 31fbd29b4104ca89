package onboarding5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.di6.StartupLambda
import app.interest.SelectableInterest
import android.support.v4.media.session.b_2
import kotlinx.coroutines.flow.update

/**
 * The interests step's screen: the interests as chips, the user's own selected, and the button,
 * enabled while a chip is selected (the view model's rule for its first state), which saves them;
 * the profile's hint (at least two) isn't its rule, so it shows none.
 */
@Composable
fun InterestsStepFragment.Content() {
    val state by viewModel.state.collectAsState()
    b_2.b(
        state.chips, state.buttonEnabled, state.isLoading, false,
        StartupLambda(viewModel, 1),
        { chip ->
            viewModel.mutableState.update { current ->
                val chips = current.chips.map { if (it == chip) it.copy(isSelected = !it.isSelected) else it }
                current.copy(chips = chips, buttonEnabled = chips.any(SelectableInterest::isSelected))
            }
        },
        hint = null,
    )
}
