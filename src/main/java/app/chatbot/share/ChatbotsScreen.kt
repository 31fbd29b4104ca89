package app.chatbot.share

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsEvent
import app.bots.ChatBotItem
import app.bots.CustomBotsViewModel
import app.bots.finishCreateCoroutine
import app.destination.Profile
import app.model.screen.BankAccountSource
import app.model.screen.CardSource
import kotlinx.coroutines.launch

/**
 * My bots: the view model's list items, one row each. A draft carries the "finish creation"
 * button, any other bot the Share button; a tap opens a finished bot's profile or takes a draft back to the wizard.
 */
@Composable
fun ChatbotsScreen(viewModel: CustomBotsViewModel) {
    // On each resume the bots load again and the share dialog's collector runs (ChatbotDialogObserver).
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    DisposableEffect(lifecycleOwner) { LifecycleObserverEffect(lifecycleOwner, viewModel, scope, context)(this) }
    val state by viewModel.uiState.collectAsState()
    val items = state?.items ?: return
    Column(Modifier.fillMaxWidth()) {
        for (item in items) {
            Row(
                Modifier.fillMaxWidth().clickable { onBotClick(viewModel, item) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(item.name, Modifier.weight(1f))
                if (item.isDraft) {
                    Button(onClick = { viewModel.e().launch { finishCreateCoroutine(viewModel, item) } }) {
                        AccentButtonContent.FINISH_CREATION_BUTTON(this)
                    }
                } else {
                    Button(onClick = { viewModel.onShareChatbotClicked(item) }) { AccentButtonContent.SHARE_BUTTON(this) }
                }
            }
        }
    }
}

/** A bot's tap (the first commit's item click): a draft resumes creation, else its profile opens. */
private fun onBotClick(viewModel: CustomBotsViewModel, item: ChatBotItem) {
    if (item.isDraft) {
        viewModel.e().launch { finishCreateCoroutine(viewModel, item) }
    } else {
        viewModel.router.navigate(Profile(item.userId))
        val source = if (item.isMyBot) CardSource else BankAccountSource
        viewModel.chatbotProfileClickedInteractor.statsRepository.trackEvent(
            AnalyticsEvent("bot_profile_clicked", mapOf("bot_id" to item.id, "source" to source.name))
        )
    }
}
