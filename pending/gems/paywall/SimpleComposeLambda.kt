/*
 * Shows a gems counter for kind 0 or a coloured box for any other kind, passes value along, and
 * casts content to a click callback or composable content.
 */
package gems.paywall

import androidx.compose.runtime.Composable
import balance.GemsCounter
import containers.ColoredBox

internal class SimpleComposeLambda(
    private val content: Any,
    private val value: Long,
    private val kind: Int
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> GemsCounter(content as () -> Unit, value)
            else -> ColoredBox(content as @Composable () -> Unit, value)
        }
    }
}
