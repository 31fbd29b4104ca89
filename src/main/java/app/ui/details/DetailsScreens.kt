/*
 * Draws the bot wizard's bio step: a text field bound to the view model's nameField and a Continue
 * button. The button launches CreateBotCoroutine with the bio text. The shared loading flag
 * disables Continue while a save is running.
 */
package app.ui.details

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
import app.bot.create2.BotBioViewModel
import app.bot.create2.CreateBotCoroutine
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import ui.compose.ComposeUtils

/** The wizard's bio step, as CreateBotFragment calls it (composer in hand). */
object DetailsScreens {

    /** The bio field and Continue, which saves the bio on the bot (CreateBotCoroutine). */
    @JvmStatic
    fun detailsScreen(viewModel: BotBioViewModel, composer: Composer, changed: Int) =
        ComposeUtils.compose(composer, 0) {
            // The bio text is held in the view model's nameField state, and edits go back through
            // its updateText.
            val bio by viewModel.nameField.textFlow.collectAsState()
            // This loading flag is shared across the wizard, so a save from any step disables
            // Continue here.
            val loading by viewModel.createBotViewModel.isLoading.collectAsState()
            Column(Modifier.fillMaxSize().padding(top = 96.dp, start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    bio, viewModel.nameField::updateText, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.create_bot_bio_hint)) },
                )
                // The button passes the bio from the last recomposition and invokes
                // CreateBotCoroutine with the launched coroutine's own scope (this). Once loading
                // is set, further taps are blocked until it clears.
                Button(
                    onClick = { viewModel.e().launch { CreateBotCoroutine(viewModel, bio)(this) } },
                    enabled = !loading,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.common_continue)) }
            }
        }
}
