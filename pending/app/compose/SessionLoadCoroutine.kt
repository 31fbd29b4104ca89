/*
 * Suspends while emitting a FocusRequest that wraps request into the owner's focusRequesterHolder.
 */
package app.compose

import app.session2.FocusRequest
import app.session2.FocusTarget

suspend fun SessionLoadCoroutine(owner: FocusOwner, request: FocusTarget) {
    val holder = owner.focusRequesterHolder
    holder.emit(FocusRequest(request))
}
