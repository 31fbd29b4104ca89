/*
 * Holds the app coroutine scope and TooltipTracker used by tooltip extensions such as
 * chatListSearchTooltipAction.
 */
package app.chat6

import app.flow.TooltipTracker
import app.startup.AppCoroutineScope

class TooltipController(
    val appCoroutineScope: AppCoroutineScope,
    val turnOffTooltipInteractor: TooltipTracker,
)
