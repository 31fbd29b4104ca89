/*
 * Zero-argument action that, depending on kind, either resets the bridge's failure state or builds
 * a mapped flow from the bridge's delegate.
 */
package app.report.dialog

import app.bridge.Bridge
import app.coroutines.FlowBuilders
import app.gems.MappedFlow

internal class ReportActionLambda(
    private val owner: Bridge,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            // Kinds 0, 1 and 2 share this branch and return Unit; any other kind returns a
            // MappedFlow that is not collected here.
            0, 1, 2 -> {
                owner.resetFailureState()
                Unit
            }

            else -> {
                MappedFlow(FlowBuilders.derive(owner.delegate, 1), 9)
            }
        }
    }
}
