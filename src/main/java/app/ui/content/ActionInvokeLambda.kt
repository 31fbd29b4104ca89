/*
 * Adapts a copilot action source into a no-argument callback that passes one of its actions to
 * onAction.
 */
package app.ui.content

import app.copilot.CopilotActionSource

class ActionInvokeLambda(

    private val onAction: (Any?) -> Unit,
    private val source: CopilotActionSource,
    private val kind: Int

) : () -> Unit {


    override fun invoke() {
       // Kind 0 picks the primary action, and any other kind picks the secondary one.
       when(this.kind){
           0 -> {

               this.onAction(this.source.primaryAction())
           }
           else -> this.onAction(this.source.secondaryAction())
       }
    }
}
