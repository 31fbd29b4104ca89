/*
 * Feeds each event from the activity view model's eventsFlow to EmitHandler.
 */
package app.startup

import app.flow2.EmitHandler
import com.cytero.rolechat.MainActivity

suspend fun collectEvents(activity: MainActivity) {
    val eventFlow = activity.viewModel.eventsFlow
    eventFlow.collect(EmitHandler(activity, 5))
}
