/*
 * Draws the bot wizard's visibility step as radio rows built from the view model's items. The row
 * the user selects is kept in local Compose state, seeded from the item marked isSelected.
 * Continue turns that choice into a single true-or-false flag for saveVisibilityChoice, disabled
 * until something is selected and while the wizard is loading.
 */
package app.ui.visibility

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.createbot2.BotVisibility
import app.createbot2.CreateBotVisibilityViewModel
import app.createbot2.saveVisibilityChoice
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import ui.compose.ComposeUtils

/** The wizard's visibility step, as CreateBotFragment calls it (composer in hand). */
object VisibilityScreens {

    /** The public and private rows, the view model's choice selected first; Continue saves the one selected. */
    @JvmStatic
    fun visibilityScreen(viewModel: CreateBotVisibilityViewModel, composer: Composer, changed: Int) =
        ComposeUtils.compose(composer, 0) {
            // items is a StateFlow of rows, each carrying a visibility, a title, a description and
            // an isSelected mark.
            val items by viewModel.items.collectAsState()
            val loading by viewModel.createBotViewModel.isLoading.collectAsState()
            // remember(items) re-seeds the choice whenever the items list changes, which drops a
            // local pick. With no marked item, or an empty list, it starts as null, and Continue
            // stays disabled.
            var selected by remember(items) { mutableStateOf(items.firstOrNull { it.isSelected }?.visibility) }
            Column(Modifier.fillMaxSize().padding(top = 96.dp, start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // There is one row per item, in the order the view model gives them.
                items.forEach { item ->
                    Row(Modifier.fillMaxWidth().selectable(selected == item.visibility) { selected = item.visibility }) {
                        // The radio sets the same state as the selectable row, so tapping either
                        // one selects the item.
                        RadioButton(selected == item.visibility, { selected = item.visibility })
                        Column {
                            // The title and description are shown as the view model provides them,
                            // without string resources.
                            Text(item.title)
                            Text(item.description)
                        }
                    }
                }
                // Only PUBLIC gives true. Choosing PRIVATE, or any other visibility, passes false
                // to saveVisibilityChoice.
                Button(
                    onClick = { viewModel.e().launch { viewModel.saveVisibilityChoice(selected == BotVisibility.PUBLIC) } },
                    enabled = selected != null && !loading,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.common_continue)) }
            }
        }
}
