package app.chat.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.compose.TextStyles
import com.cytero.rolechat.R
import kotlinx.coroutines.launch

/**
 * The gift sheet's list: the header with the character's name and the gems balance, the
 * character's gifts, then the actions and emotions the view model lists; a tap sends the item
 * once its gems are spent (sendGift, sendAction, sendEmotion).
 */
@Composable
internal fun ChatActionsScreen(viewModel: ChatActionsViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // The texts take the sheet's text colour: the styles' own are drawn for a light page.
    val ink = colorResource(R.color.ui_sheet_text)
    // A failed load says so, with the retry (ClickReference kind 0) that loads the sheet again.
    if (state == LoadFailed) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.common_unknown_error_try_again), color = ink, style = TextStyles.primaryTextStyle)
            Button(onClick = ClickReference(viewModel, 0)) { Text(stringResource(R.string.common_retry)) }
        }
    }
    val items = (state as? Data)?.items ?: return
    fun send(block: suspend ChatActionsViewModel.() -> Unit) {
        viewModel.e().launch { viewModel.block() }
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        items.forEach { item ->
            when (item) {
                is MainHeaderItem -> {
                    Text(stringResource(item.title), color = ink, style = TextStyles.titleStyle)
                    Text(stringResource(item.subtitle), color = ink, style = TextStyles.primaryTextStyle)
                    Text("💎 ${item.balance}", color = ink, style = TextStyles.primaryTextStyle)
                }
                is SubHeaderItem -> Text(stringResource(item.title), Modifier.padding(top = 12.dp), color = ink, style = TextStyles.titleStyle)
                is GiftItem -> Row(item.gift.name, item.gift.price) { send { sendGift(item.gift) } }
                is ActionItem -> Row(stringResource(item.action.titleRes), item.action.price) { send { sendAction(item.action) } }
                is EmotionItem -> Row(stringResource(item.emotion.titleRes), item.emotion.price) { send { sendEmotion(item.emotion) } }
            }
        }
    }
}

/** One item's row: its name and, when it has one, its gem price. */
@Composable
private fun Row(name: String, price: Long?, onClick: () -> Unit) {
    Text(
        if (price != null) "$name · 💎 $price" else name,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
        colorResource(R.color.ui_sheet_text),
        style = TextStyles.primaryTextStyle,
    )
}
