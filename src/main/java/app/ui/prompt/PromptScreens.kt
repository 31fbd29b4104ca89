/*
 * Draws the bot wizard's prompt step: a text field bound to the view model's promptInput, a tips
 * button and Continue. Both buttons build a ClickHandler with the view model and a kind number at
 * tap time (1 for tips, 0 for Continue) and invoke it at once. The tips button stays enabled
 * during loading; only Continue checks the shared loading flag.
 */
package app.ui.prompt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.createbot.AccentButtonContent
import app.createbot.BotPromptViewModel
import app.createbot.ClickHandler
import com.cytero.rolechat.R
import ui.compose.ComposeUtils

/** The wizard's prompt step, as CreateBotFragment calls it (composer in hand). */
object PromptScreens {

    /** The prompt field, the tips button and Continue, which saves the prompt on the bot (ClickHandler kind 0). */
    @JvmStatic
    fun promptScreen(viewModel: BotPromptViewModel, composer: Composer, changed: Int) =
        ComposeUtils.compose(composer, 0) {
            // The prompt text is read from promptInput's flow, and edits go back through its
            // updateText.
            val prompt by viewModel.promptInput.textFlow.collectAsState()
            // This loading flag belongs to the wizard-wide view model, not to the prompt step.
            val loading by viewModel.createBotViewModel.isLoading.collectAsState()
            Column(Modifier.fillMaxSize().padding(top = 96.dp, start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The field has no enabled condition, so the prompt can still be edited while a
                // save is running.
                OutlinedTextField(
                    prompt, viewModel.promptInput::updateText, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.create_bot_prompt_hint)) },
                )
                // The tips button opens the tips sheet (kind 1).
                Button(onClick = { ClickHandler(viewModel, 1)() }, modifier = Modifier.fillMaxWidth(), content = AccentButtonContent)
                // A new ClickHandler of kind 0 is built on each tap. Continue is disabled while
                // the wizard is loading.
                Button(onClick = { ClickHandler(viewModel, 0)() }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.common_continue))
                }
            }
        }
}
