package app.bots

import kotlinx.coroutines.launch

/** A My bots dialog's callback for [item], by [kind]: 2 is the share dialog's Share, which shares the bot (BotNameUpdater). */
class BotActionRunner(
    private val viewModel: CustomBotsViewModel,
    private val item: ChatBotItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 2) viewModel.e().launch(block = BotNameUpdater(null, item, viewModel))
    }
}
