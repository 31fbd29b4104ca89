/*
 * Lays out the goal sheet as a padded column: a title naming the bot, the goal's description, an
 * optional progress bar, the hint, a confirm button and a cancel button. The goalHint, loading and
 * title flows are collected as Compose state, so each new value they emit recomposes the column
 * with the new hint, spinner state or button text.
 */
package app.proto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bot2.Goal
import app.bot2.GoalProgress
import app.quavevex.GoalHintState
import app.quavevex.Opened
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The goals sheet (GoalBottomSheet): the character's goal with its progress, the hint (locked at
 * its gem price or opened) and the sheet's button, which shows [title], waits while [loading] and
 * acts through [onConfirm].
 */
@Composable
fun GoalsDialogContent(
    botName: String,
    goal: Goal,
    progress: GoalProgress?,
    goalHint: StateFlow<GoalHintState>,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    showNextGoalTimer: Boolean,
    loading: StateFlow<Boolean>,
    lockedByGems: StateFlow<Boolean>,
    title: StateFlow<String>
) {
    // collectAsState starts from each StateFlow's current value, so the first frame already has a
    // hint, a loading flag and the button text.
    val hint by goalHint.collectAsState()
    val isLoading by loading.collectAsState()
    val buttonText by title.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.goals_dialog_title, botName), style = MaterialTheme.typography.titleLarge)
        Text(goal.description)
        // The bar is left out when progress is null. Values are clamped to 0..1, so 1.4 draws a
        // full bar and -0.2 an empty one.
        if (progress != null) LinearProgressIndicator(progress = { progress.progress.coerceIn(0f, 1f) }, Modifier.fillMaxWidth())
        // Binding hint to shown gives the smart casts a stable value. A Locked hint joins three
        // string resources around the price, as prefix + 50 + space + highlight + suffix. An
        // Opened hint shows its text, and any other state shows nothing.
        when (val shown = hint) {
            is GoalHintState.Locked -> Text(
                stringResource(R.string.goals_dialog_unlock_hint_prefix) + shown.price + " " +
                    stringResource(R.string.goals_dialog_unlock_hint_highlight) +
                    stringResource(R.string.goals_dialog_unlock_hint_suffix)
            )
            is Opened -> Text(shown.text)
            else -> Unit
        }
        // While loading is true, a spinner replaces the confirm button, so onConfirm cannot be
        // tapped again until the flow emits false.
        if (isLoading) CircularProgressIndicator()
        else Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text(buttonText) }
        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
    }
}
