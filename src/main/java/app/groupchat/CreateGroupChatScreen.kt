/*
 * Collects the view model's title, search text and search results as state, so a new value of any
 * of them redraws the screen. Typed text goes back through pagerState.setText, and the field shows
 * only what textState then emits. Back, clear and create each build a ClickHandler with their own
 * kind number (27, 28 and 29) and invoke it on tap, while a bot row passes itself to the add or
 * remove handler through ItemActionRunner.
 */
package app.groupchat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.compose.TextStyles
import app.createbot.ClickHandler
import com.cytero.rolechat.R

/**
 * The create-group-chat screen: back and the title with how many bots may still be picked, the
 * search field, the bots that match it (a tap picks or unpicks one), and the button that creates
 * the chat with the picked bots. Its clicks are the merged ClickHandler's group-chat kinds.
 */
@Composable
fun CreateGroupChatScreen(viewModel: GroupChatViewModel) {
    val title by viewModel.title.collectAsState()
    val query by viewModel.pagerState.textState.collectAsState()
    val bots by viewModel.searchResults.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            // clickable comes before padding, so the 16dp gap between the arrow and the title is
            // also part of the tap area.
            Text("←", Modifier.clickable { ClickHandler(viewModel, 27)() }.padding(end = 16.dp), style = TextStyles.titleStyle)
            Text(title, style = TextStyles.titleStyle)
        }
        Row(Modifier.padding(vertical = 12.dp)) {
            // The test tag "group_chat_search" lets UI tests find the field; singleLine keeps a
            // typed newline from being entered.
            BasicTextField(
                value = query.text.toString(),
                onValueChange = viewModel.pagerState::setText,
                modifier = Modifier.weight(1f).testTag("group_chat_search"),
                singleLine = true,
            )
            Text("✕", Modifier.clickable { ClickHandler(viewModel, 28)() })
        }
        // weight(1f) gives the list all height left between the search row and the button, so the
        // button stays at the bottom; every row is composed at once, since a scrolling Column is
        // not lazy.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            bots.forEach { bot ->
                val onClick: (GroupChatBot) -> Unit = if (bot.selected) viewModel::onRemoveBotClicked else viewModel::onAddBotClicked
                // Picked bots are prefixed with a check mark; the vertical padding sits inside
                // clickable, so the whole 12dp-padded row takes the tap.
                Text(
                    (if (bot.selected) "✓ " else "") + bot.name,
                    Modifier.fillMaxWidth().clickable { ItemActionRunner(onClick, bot, 0).invoke() }.padding(vertical = 12.dp),
                    style = TextStyles.primaryTextStyle,
                )
            }
        }
        // The create button's label is the shared common_add string.
        Button(onClick = { ClickHandler(viewModel, 29)() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.common_add))
        }
    }
}
