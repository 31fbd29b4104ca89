/*
 * Feeds the model's events into a Location built from the source and the EditText.
 */
package app.textfield

import android.widget.EditText
import app.events.EventSource
import kotlinx.coroutines.flow.SharedFlow

internal class CollectEventsTask(
    private val model: InputViewModel,
    private val source: EventSource,
    private val editText: EditText
) {
    /**
     * Returns Nothing because collecting a SharedFlow never completes normally; only cancellation
     * or an exception ends it.
     */
    suspend fun run(): Nothing {
        val flow: SharedFlow<String?> = model.sharedEvents
        flow.collect(Location(source, editText, 0))
    }
}
