package app.ui.steps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.destination.TeltaRioDescription
import app.profile4.Gender
import app.ralvario.BotNameGenderViewModel
import app.ralvario.SaveBotNameCoroutine
import createbot.presets.BotPresetsViewModel
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import ui.compose.ComposeUtils

/** The wizard's step screens that CreateBotFragment calls under this name (composer in hand). */
object BotSteps {

    /**
     * The name and gender step: the name field, the gender choice and Continue, which the view
     * model's state enables once both are there; Continue checks the name (UsernameValidator) and
     * saves them on the bot (creating it).
     */
    @JvmStatic
    fun nameGenderScreen(viewModel: BotNameGenderViewModel, composer: Composer, changed: Int) =
        ComposeUtils.compose(composer, 0) {
            val name by viewModel.nameState.textFlow.collectAsState()
            val gender by viewModel.genderState.collectAsState()
            val canGoOn by viewModel.uiState.collectAsState()
            val loading by viewModel.createBotViewModel.isLoading.collectAsState()
            Column(Modifier.fillMaxSize().padding(top = 96.dp, start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    name, viewModel.nameState::updateText, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.create_bot_name_hint)) }, singleLine = true,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    listOf(Gender.FEMALE to R.string.common_gender_female, Gender.MALE to R.string.common_gender_male).forEach { (option, label) ->
                        FilterChip(gender == option, { viewModel.genderFlow.value = option }, { Text(stringResource(label)) })
                    }
                }
                Button(
                    onClick = { viewModel.e().launch(block = SaveBotNameCoroutine(viewModel, viewModel.nameState.textFlow.value, viewModel.genderState.value!!)) },
                    enabled = canGoOn as Boolean && !loading,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.common_continue)) }
            }
        }

    /**
     * The personality step: the server's personality presets (emojis and name), those of the bot
     * marked, a tap marking or unmarking one; Retry loads them again after a failure, Description
     * opens the advanced description editor, and Continue saves the marked ones on the bot.
     */
    @JvmStatic
    internal fun presetsScreen(viewModel: BotPresetsViewModel, composer: Composer, changed: Int) =
        ComposeUtils.compose(composer, 0) {
            val presets by viewModel.uiState.collectAsState()
            val loading by viewModel.isLoadingState.collectAsState()
            val failed by viewModel.hasErrorState.collectAsState()
            Column(Modifier.fillMaxSize().padding(top = 96.dp, start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                presets.forEach { preset ->
                    FilterChip(preset.isSelected, { viewModel.onPresetClicked(preset) }, { Text("${preset.emoji} ${preset.title}".trim()) })
                }
                if (failed) OutlinedButton(onClick = viewModel::loadPresets) { Text(stringResource(R.string.common_retry)) }
                // CallbackReference kind 21 (pending with its merged kinds): the advanced description editor, on the bot's prompt.
                OutlinedButton(onClick = { viewModel.router.navigate(TeltaRioDescription(viewModel.createBotViewModel.botName)) }) {
                    Text(stringResource(R.string.advanced_bot_description_title))
                }
                Button(onClick = viewModel::saveBot, enabled = !loading && !failed, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.common_continue))
                }
            }
        }
}
