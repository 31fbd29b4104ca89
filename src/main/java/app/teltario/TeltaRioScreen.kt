/*
 * Draws the advanced description editor from its view model's text state: a title, a text field
 * that takes the remaining height, and a full-width Save button.
 */
package app.teltario

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytero.rolechat.R

/** The advanced description editor: the bot's description in one text field, and Save. */
@Composable
internal fun TeltaRioScreen(viewModel: TeltaRioViewModel) {
    // Collected from the holder's state flow, so the field always shows the text as normalized by
    // onTextChanged, not the raw keystroke.
    val text by viewModel.uiState.textFlow.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.advanced_bot_description_title))
        // Each change goes to onTextChanged, which stores it after normalizing; the field then
        // shows the stored value.
        OutlinedTextField(
            value = text,
            onValueChange = viewModel.uiState::onTextChanged,
            modifier = Modifier.fillMaxWidth().weight(1f),
        )
        // The screen keeps no text of its own; save works from the view model's state.
        Button(onClick = viewModel::save, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.advanced_bot_description_save))
        }
    }
}
