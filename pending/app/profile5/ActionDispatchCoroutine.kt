/*
 * Forwards the chosen sheet option to the bridge as an emitted event.
 */
package app.profile5

import app.bridge.Bridge
import app.callbacks.SheetOption

class ActionDispatchCoroutine(private val bridge: Bridge, private val option: SheetOption) {
        suspend fun invoke() {
            bridge.emitEvent(option)
        }
}
