/*
 * Binds a CopilotItem's id to an action, giving a callback with no arguments.
 */
package app.flow4

import chat.item.CopilotItem

class ConfigInvoker(
    val action: (String) -> Unit,
    val source: CopilotItem,
    val kind: Int

) : () -> Unit {

    override fun invoke() {
        action(source.id)
    }
}
