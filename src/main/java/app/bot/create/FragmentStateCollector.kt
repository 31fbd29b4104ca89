package app.bot.create

import app.createbot.PromptTipsBottomSheet
import kotlinx.coroutines.flow.FlowCollector

/**
 * The wizard screen's collectors, [kind] picks which: 1 takes the view model's events
 * ([collectPager]) and opens the prompt step's tips sheet, kept in [CreateBotFragment.bottomSheet]
 * so that a pause closes it. Kind 0, the keyboard insets below API 30 ([collectFlow]), waits with
 * app/insets2.
 */
class FragmentStateCollector(private val owner: CreateBotFragment, private val kind: Int) : FlowCollector<CreateBotEvent> {
    override suspend fun emit(value: CreateBotEvent) {
        if (kind == 1 && value == CreateBotEvent.OpenPromptTips) {
            val sheet = PromptTipsBottomSheet()
            owner.bottomSheet = sheet
            sheet.show(owner.childFragmentManager, null)
        }
    }
}
