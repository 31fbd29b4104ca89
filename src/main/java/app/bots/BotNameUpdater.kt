package app.bots

import app.model.screen.BankAccountSource
import app.model.screen.CardSource
import app.profile5.ShareLinkResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A bot's share, as the profile's own share does it (resolveSourceJob): the link to the bot's
 * profile is built, the share counted, and the share sheet opened with the link.
 */
class BotNameUpdater(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val item: ChatBotItem,
    private val viewModel: CustomBotsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = if (item.isMyBot) CardSource else BankAccountSource
        val link = viewModel.generateProfileLinkInteractor.shareProfile(item.userId, source, null)
        viewModel.sendTotalSharesInteractor.trackTotalShare()
        viewModel.router.open(ShareLinkResult(link))
    }
}
