/*
 * Builds the create-bot wizard's voice step in Compose, drawing into the Composer the caller
 * passes in through ComposeUtils.compose. The screen reads three StateFlows: the visible presets,
 * whether to show the special title, and the parent wizard's loading flag. It splits the presets
 * into free and premium lists and draws each with Voices. A tap on a row writes the selection back
 * to presetsState. A row's play button toggles a preview through the player manager, and its label
 * follows that row's VoiceState.
 */
package app.ui.voice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import app.chat.compose.TextStyles
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.ButtonModel
import app.createbot.ClickHandler
import app.createbot.voice.CreateIxmeRelViewModel
import app.playback.MediaItem
import app.playback.VoiceState
import com.cytero.rolechat.R
import ui.compose.ComposeUtils

/** The wizard's voice step, as CreateBotFragment calls it (composer in hand). */
object VoiceScreens {

    /**
     * The voices for the bot's gender in a grid, the special ones under their own title; a tap
     * chooses a voice, its play button previews it, and Continue saves the chosen one.
     */
    @JvmStatic
    fun voiceScreen(viewModel: CreateIxmeRelViewModel, composer: Composer, changed: Int) =
        ComposeUtils.compose(composer, 0) {
            // collectAsState recomposes the screen on every emission, so a change in selection or
            // playback state redraws the rows.
            val presets by viewModel.visiblePresets.collectAsState()
            val showSpecialTitle by viewModel.showSpecialTitle.collectAsState()
            // Loading comes from the parent wizard's view model, and while it is true Continue
            // stays disabled.
            val loading by viewModel.createBotViewModel.isLoading.collectAsState()
            // The titles take the page's text colour: the style's white is drawn for a dark page.
            val heading = TextStyles.greetingStyle.copy(color = Color.Unspecified)
            // The outer column fills the screen, and the inner column's weight(1f) takes the
            // height that is left, so Continue stays pinned at the bottom while the voice list
            // scrolls above it.
            Column(Modifier.fillMaxSize().padding(top = 96.dp, start = 16.dp, end = 16.dp)) {
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    Text(stringResource(R.string.create_bot_voice_title), Modifier.padding(vertical = 20.dp), style = heading)
                    Voices(viewModel, presets.filterNot { it.preset.isPremium })
                    // When this is false the premium presets are not drawn at all, even if the
                    // list holds some.
                    if (showSpecialTitle) {
                        Text(stringResource(R.string.create_bot_voice_special_title), Modifier.padding(top = 26.dp, bottom = 20.dp), style = heading)
                        Voices(viewModel, presets.filter { it.preset.isPremium })
                    }
                }
                // any() on an empty list is false, so with no presets, or none selected, Continue
                // cannot be tapped.
                Button(
                    onClick = { ClickHandler(viewModel, 18)() },
                    enabled = presets.any { it.isSelected } && !loading,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                ) { Text(stringResource(R.string.common_continue)) }
            }
        }

    /**
     * Each preset is composed eagerly, one Column per model, inside the caller's scrolling column.
     */
    @Composable
    private fun Voices(viewModel: CreateIxmeRelViewModel, presets: List<ButtonModel>) =
        presets.forEach { model ->
            Column(
                Modifier.padding(6.dp).clickable {
                    // The map runs over the whole presetsState, not just this section's sublist,
                    // so selection is exclusive across both sections: tapping id 3 clears an
                    // earlier pick of id 7. Presets that share an id are selected together.
                    viewModel.presetsState.value = viewModel.presetsState.value.map { it.copy(isSelected = it.preset.id == model.preset.id) }
                },
            ) {
                Text(if (model.isSelected) "✓ ${model.preset.name}" else model.preset.name)
                // The inner button handles its own tap, so starting a preview does not change the
                // selection.
                TextButton(onClick = { viewModel.playerManager.togglePlayback(PresetVoice(model.preset.voiceUrl)) }) {
                    Text(
                        stringResource(
                            when (model.state) {
                                // The when has no else branch, so it has to cover every
                                // VoiceState; a new state will not compile until it gets a label
                                // here.
                                VoiceState.IDLE -> R.string.create_bot_voice_play
                                VoiceState.LOADING -> R.string.create_bot_voice_loading
                                VoiceState.PLAYING -> R.string.create_bot_voice_pause
                            },
                        ),
                    )
                }
            }
        }

    /** A voice preset's sample, as the player takes it. */
    private class PresetVoice(override val url: String) : MediaItem
}
