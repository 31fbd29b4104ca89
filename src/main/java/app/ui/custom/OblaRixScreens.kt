/*
 * Draws the bot wizard's age page from two view model flows: the current age group, shown by its
 * name property, and canContinue, which enables the button. The click handler is a ClickHandler
 * built from the view model and kind 24, so the saving happens outside this composable.
 */
package app.ui.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.createbanner.ClickHandler
import app.oblaRix.OblaRixViewModel
import com.cytero.rolechat.R
import ui.compose.ComposeUtils

/** The wizard's age page, as CreateBotFragment calls it (composer in hand). */
object OblaRixScreens {

    /** The bot's age group and Continue (ClickHandler kind 24), which saves an age from it on the bot. */
    @JvmStatic
    fun oblaRixScreen(viewModel: OblaRixViewModel, composer: Composer, changed: Int) =
        ComposeUtils.compose(composer, 0) {
            // The page recomposes on every emission of either flow.
            val ageGroup by viewModel.ageGroupFlow.collectAsState()
            val canContinue by viewModel.canContinue.collectAsState()
            Column(Modifier.fillMaxSize().padding(top = 96.dp, start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The name is shown as it is, without a string resource.
                Text(ageGroup.name)
                // The ClickHandler object itself is the onClick, built once per recomposition
                // rather than per tap.
                Button(onClick = ClickHandler(viewModel, 24), enabled = canContinue, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.common_continue))
                }
            }
        }
}
