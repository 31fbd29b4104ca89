/*
 * Renders the interests editing screen in Compose. j collects the view model's uiState and hands
 * the chips, the three flags and two callbacks to ChipsPanelLambda, which it invokes at once.
 * Sending and chip clicks go back to the view model. b draws one of two layouts: a centred spinner
 * while loading, or a column with the title, an optional hint, a scrolling flow of filter chips
 * and a full-width save button.
 */
package android.support.v4.media.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.interest.SelectableInterest
import app.interests.ChipsPanelLambda
import app.interests.InterestsViewModel
import app.interests.onChipClick
import app.interests.onSend
import com.cytero.rolechat.R

/** The edit-interests screen: [j] draws the view model's state through [b], the chips panel. */
object b_2 {

    @Composable
    fun j(viewModel: InterestsViewModel) {
        // collectAsState subscribes to the flow, and the delegate reads its current value, so each
        // emitted state recomposes j.
        val state by viewModel.uiState.collectAsState()
        // The click callback casts its argument to SelectableInterest and throws on any other
        // type. The trailing () runs the panel within this composition.
        ChipsPanelLambda(
            state.chips,
            state.buttonEnabled,
            state.isLoading,
            state.isSending,
            { viewModel.onSend() },
            { viewModel.onChipClick(it as SelectableInterest) },
        )()
    }

    /**
     * The interests as chips, selected ones checked, and the save button, enabled while
     * [buttonEnabled] and no save is running. A progress indicator stands in while loading. [hint]
     * tells the screen's rule for the button (none where it has another rule than the profile's).
     */
    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun b(
        chips: List<Any?>,
        buttonEnabled: Boolean,
        isLoading: Boolean,
        isSending: Boolean,
        onSend: () -> Unit,
        onChipClick: (Any?) -> Unit,
        hint: Int? = R.string.interests_hint,
    ) {
        // The early return skips the title, chips and button while loading, whatever isSending is.
        if (isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.interests_title))
            hint?.let { Text(stringResource(it)) }
            // weight(1f) gives the chip area all the height left over after the title, hint and
            // button, so the button stays at the bottom while the chips scroll.
            FlowRow(
                Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items of other types are dropped without notice: three interests plus a null
                // draw three chips.
                for (chip in chips.filterIsInstance<SelectableInterest>()) {
                    FilterChip(
                        selected = chip.isSelected,
                        onClick = { onChipClick(chip) },
                        label = { Text("${chip.interest.emoji} ${chip.interest.name}") },
                    )
                }
            }
            // With buttonEnabled true and isSending true, the button is disabled and shows a small
            // spinner in place of its label, so it takes no taps during a send.
            Button(onClick = onSend, enabled = buttonEnabled && !isSending, modifier = Modifier.fillMaxWidth()) {
                if (isSending) CircularProgressIndicator(Modifier.padding(2.dp)) else Text(stringResource(R.string.interests_save))
            }
        }
    }
}
