/*
 * Draws the onboarding chat-options step inside the caller's composition. OnboardingFlowScreen
 * collects viewModel.options as state and shows a title, one FilterChip per option and a
 * full-width continue Button. Tapping a chip rewrites viewModel.optionsState, toggling isSelected
 * on the matching option only. Continue launches ChatOptionsSaveContinuation on the view model's
 * e() scope. titleRes maps each option to its label string.
 */
package app.proto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding3.ChatOptionsSaveContinuation
import onboarding3.ChatToolbarBindingImpl
import onboarding3.OnboardingViewModel
import ui.compose.ComposeUtils

/** The onboarding's chat-options step, drawn in the composition the caller's composer is building. */
object BankAccountParser {
    /** The options to pick (a tap picks or unpicks one); continue saves the picks and tells the navigator. */
    @JvmStatic
    fun OnboardingFlowScreen(viewModel: OnboardingViewModel, composer: Composer, changed: Int) {
        // The composer and changed bits come from the caller and are passed through untouched.
        ComposeUtils.compose(composer, changed) {
            // collectAsState recomposes this body on each new options value, and the by delegate
            // reads the current one.
            val options by viewModel.options.collectAsState()
            Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.on_boarding_chat_options_title), fontSize = 24.sp)
                // A tap maps the whole list and flips isSelected only where option equals the
                // tapped one. For example, [Photos on, RolePlay off] with RolePlay tapped becomes
                // [Photos on, RolePlay on]. update reruns the map if the state changed meanwhile.
                // An empty list leaves only the title and the button.
                options.forEach { state ->
                    FilterChip(
                        selected = state.isSelected,
                        onClick = {
                            viewModel.optionsState.update { list ->
                                list.map { if (it.option == state.option) it.copy(isSelected = !it.isSelected) else it }
                            }
                        },
                        label = { Text(stringResource(state.option.titleRes())) },
                    )
                }
                // The save runs in a coroutine on viewModel.e(), not inside the click handler, so
                // the handler returns at once.
                Button(
                    onClick = { viewModel.e().launch { ChatOptionsSaveContinuation(viewModel).invoke() } },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.common_continue)) }
            }
        }
    }

    /**
     * The when has a branch for each of the five ChatToolbarBindingImpl values and no else. A new
     * value therefore stops this from compiling until it gets a label.
     */
    private fun ChatToolbarBindingImpl.titleRes() = when (this) {
        ChatToolbarBindingImpl.Photos -> R.string.on_boarding_chat_options_photos
        ChatToolbarBindingImpl.VoiceMessages -> R.string.on_boarding_chat_options_voice
        ChatToolbarBindingImpl.VideosAI -> R.string.on_boarding_chat_options_videos
        ChatToolbarBindingImpl.RomanticMode -> R.string.on_boarding_chat_options_romantic
        ChatToolbarBindingImpl.RolePlay -> R.string.on_boarding_chat_options_role_play
    }
}
