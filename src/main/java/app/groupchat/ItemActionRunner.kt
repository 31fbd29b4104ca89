package app.groupchat

import kotlin.jvm.functions.Function0

/**
 * Lambda wrapper that invokes a click callback with a captured item.
 */
class ItemActionRunner(
    private val onClick: (GroupChatBot) -> Unit,
    private val item: GroupChatBot,
    private val kind: Int
) : Function0<Unit> {
    /**
     * Every kind calls onClick with the captured item, so kind has no effect on behaviour.
     */
    override fun invoke() {
        when (kind) {
            0 -> onClick(item)
            1 -> onClick(item)
            else -> onClick(item)
        }
    }
}
