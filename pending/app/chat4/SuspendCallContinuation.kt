/*
 * Forwards a sheet option to the bridge as an emitted event.
 */
package app.chat4

import app.bridge.Bridge

internal suspend fun Bridge.suspendCall(payload: SheetOption) {
    emitEvent(payload)
}
