/*
 * Binds a CopilotItem's id to a two-argument action, so a button handler only has to supply the
 * CopilotActionButton.
 */
package app.flow4

import app.copilot.CopilotActionButton
import chat.item.CopilotItem

class ConfigForwarder(
    val action: (String, CopilotActionButton) -> Unit,
    val source: CopilotItem,
    val kind: Int

) : (CopilotActionButton) -> Unit {

    override fun invoke(p1: CopilotActionButton) {
        action(source.id, p1)
    }
}
