/*
 * Draws the bot wizard's back and close header buttons and its greeting step, each through
 * ComposeUtils.compose with the caller's composer. The greeting step watches three StateFlows: the
 * greeting text, whether a greeting is being generated, and the loading flag shared by the whole
 * wizard. It recomposes whenever any of them changes. Typing writes straight back to the greeting
 * state through updateText. The regenerate tap and the Continue tap each start a coroutine object
 * that does the actual work.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.bot.greeting.CreateBotGreetingViewModel
import app.bot.greeting.RecreateGreetingClickedCoroutine
import app.bot.greeting.SendGreetingMessageCoroutine
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import ui.compose.ComposeUtils

/** The wizard's header buttons and its greeting step, as CreateBotFragment calls them (composer in hand). */
object CommonComposables {

    /** A back button that runs [onClick]; the other parameters keep their defaults. */
    @JvmStatic
    fun backButton(onClick: () -> Unit, modifier: Modifier, icon: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeUtils.compose(composer, 0) {
            // The label comes from the ui_back string resource, so it follows the device language.
            TextButton(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.ui_back)) }
        }

    /** A close button that runs [onClick]. */
    @JvmStatic
    fun closeButton(modifier: Modifier, size: Float, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        ComposeUtils.compose(composer, 0) {
            // Same shape as backButton; only the label resource differs.
            TextButton(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.create_bot_close)) }
        }

    /**
     * The greeting step: the greeting the view model generated (or the bot's own), which the user
     * may edit or generate again, and Continue, which saves it on the bot.
     */
    @JvmStatic
    fun greetingScreen(viewModel: CreateBotGreetingViewModel, composer: Composer, changed: Int) =
        ComposeUtils.compose(composer, 0) {
            // Each collectAsState call turns a flow into state that triggers recomposition, so the
            // field and buttons always show the newest values.
            val text by viewModel.greetingState.textFlow.collectAsState()
            val generating by viewModel.isGeneratingFlow.collectAsState()
            // This loading flag lives on the wizard-wide view model, so a save started by any step
            // keeps this step's Continue disabled until it finishes.
            val loading by viewModel.createBotViewModel.isLoading.collectAsState()
            // This is the same column layout the other wizard steps use.
            Column(Modifier.fillMaxSize().padding(top = 96.dp, start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.create_bot_greeting_title))
                // The field is locked while generating, so the user cannot type into text that is
                // about to be replaced.
                OutlinedTextField(text, viewModel.greetingState::updateText, Modifier.fillMaxWidth(), enabled = !generating)
                // Each tap starts RecreateGreetingClickedCoroutine in a new coroutine. Unlike
                // Continue, this button has no enabled condition.
                OutlinedButton(onClick = { viewModel.e().launch { RecreateGreetingClickedCoroutine(viewModel)() } }) {
                    Text(stringResource(R.string.create_bot_greeting_recreate))
                }
                Button(
                    onClick = {
                        val message = viewModel.greetingState.textFlow.value
                        viewModel.e().launch {
                            // The last argument tells the coroutine whether the user changed the
                            // text. For example, if the generated greeting is "Hi" and the field
                            // holds "Hi!", it passes true. The message is read from textFlow at
                            // tap time rather than from the last recomposition.
                            SendGreetingMessageCoroutine(viewModel, message, message, message != viewModel.greeting)()
                        }
                    },
                    enabled = !generating && !loading && text.isNotBlank(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.common_continue)) }
            }
        }
}
