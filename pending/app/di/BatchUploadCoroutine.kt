/*
 * For each event type, reads the batch stored under the type's key plus "_batch", then saves every
 * non-null batch with true.
 */
package app.di

import app.events.EventType
import kotlinx.coroutines.CoroutineScope

class BatchUploadCoroutine(private val owner: AnalyticsTracker) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val batches = EventType.entries.map { eventType ->
			owner.database.getAuth0Account().fetchBatch(eventType.key + "_batch")
		}
		for (batch in batches) {
			if (batch != null) {
				owner.saveEventBatch(batch, true)
			}
		}
	}
}
