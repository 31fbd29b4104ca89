package app.proto

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.actions.ChatActionsScreen
import app.chat.actions.ChatActionsViewModel
import app.chat.compose.TextStyles
import app.chat5.ChatMenuTabEvent
import app.quavevex.GoalsDialogViewModel
import com.cytero.rolechat.R

/**
 * The chat menu sheet's content (chat.menu.ChatMenuFragment): a row of its tabs, then the picked
 * tab: the gifts, actions and emotions as the gift sheet lists them, or the goal as the goals
 * sheet shows it. The Goals tab is there only when the chat's bot has a goal.
 */
@Composable
internal fun InteractionsPanel(
    chatActionsViewModel: ChatActionsViewModel,
    goalsDialogViewModel: GoalsDialogViewModel?,
    initialTab: ChatMenuTabEvent,
    onDismiss: () -> Unit,
) {
    var tab by rememberSaveable { mutableStateOf(initialTab) }
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            for (item in ChatMenuTabEvent.entries) {
                if (item == ChatMenuTabEvent.Goals && goalsDialogViewModel == null) continue
                val label = if (item == ChatMenuTabEvent.Goals) R.string.chat_menu_tab_goals else R.string.chat_menu_tab_interactions
                Text(
                    stringResource(label),
                    Modifier.clickable { tab = item }.padding(12.dp),
                    style = if (item == tab) TextStyles.titleStyle.copy(fontWeight = FontWeight.Bold) else TextStyles.primaryTextStyle,
                )
            }
        }
        if (tab == ChatMenuTabEvent.Goals && goalsDialogViewModel != null) {
            with(goalsDialogViewModel) {
                GoalsDialogContent(
                    botName, goal, goalProgress, goalHintState, onDismiss, ::onButtonClicked, showNextGoalTimer,
                    loadingState, lockedState, titleState,
                )
            }
        } else {
            ChatActionsScreen(chatActionsViewModel)
        }
    }
}
