/*
 * Computes the center of the event's packed size, stores it as the owner's centerOffset, then runs
 * a ChatService block inside coroutineScope, which suspends until that block and its children
 * finish. The block receives the event, a session state, a result handler and an error handler.
 */
package app.compose

import app.di.ChatService
import app.di.PressScope
import app.session2.LinkResultCanceled
import app.session2.AppUtils
import kotlinx.coroutines.coroutineScope

suspend fun TransformGestureCoroutine(event: LinkResultCanceled, owner: AppStateHolder) {
    val center = event.size
    // The size holds the width in its high 32 bits and the height in its low 32 bits. For 400 by
    // 300, the center is packed as (200, 150).
    val centerX = center shr 32
    val centerY = center and 4294967295L
    // Half of the packed width and height gives the center point.
    val centerPoint = AppUtils.packIntPair(centerX.toInt() / 2, centerY.toInt() / 2)
    val packedCenterX = centerPoint shr 32
    val packedCenterY = centerPoint and 4294967295L
    // The integer center is split again and passed to ComposeHelpers.packFloats.
    val scale = ComposeHelpers.packFloats(packedCenterX.toInt(), packedCenterY.toInt())
    owner.interactionData.centerOffset = scale
    val sessionState = BankAccountState(owner, null)
    val result = LoginResponse(owner, 2)
    val onError = PressScope(event)
    coroutineScope(
        ChatService(
            event = event,
            state = sessionState,
            onResult = result,
            onError = onError
        )
    )
}
