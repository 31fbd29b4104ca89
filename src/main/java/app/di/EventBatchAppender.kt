/*
 * Appends one analytics event, timestamped and serialised as JSON, to the stored batch for its
 * name. At seven or more events the batch goes to owner.saveEventBatch; otherwise it is written
 * back in a transaction.
 */
package app.di

import app.data.entity.BatchEventDao
import app.data.entity.BatchEventEntity
import app.database.DatabaseCallable
import app.proto.SharedUtils
import app.proto.toJsonObject
import app.ui.shared.runInTransaction

class EventBatchAppender(
    val owner: EventSessionManager,
    val eventName: String,
    val payload: AnalyticsEvent,
) {

    suspend fun run() {
        val batchEventDao: BatchEventDao = this.owner.database.eventBatchDao()

        // With no stored batch, a new empty one takes its withAmplitude and attributionIds from
        // this payload.
        val batchEventEntity = batchEventDao.findByName(this.eventName) ?: BatchEventEntity(
            eventName = this.eventName,
            events = emptyList(),
            withAmplitude = this.payload.withAmplitude,
            attributionIds = this.payload.attributionIds
        )

        val list = batchEventEntity.component2().toMutableList()

        val map = this.payload.params

        // Copying the params keeps the added timestamp out of the caller's payload map.
        val mutable2: MutableMap<String, Any?> = map.toMutableMap()
        mutable2["timestamp"] = System.currentTimeMillis()

        list.add(
            SharedUtils.toJsonObject(map = mutable2).toString()
        )

        val batchEventEntity2 = BatchEventEntity(
            eventName = batchEventEntity.component1(),
            events = list,
            withAmplitude = batchEventEntity.component3(),
            attributionIds = batchEventEntity.component4()
        )

        // Example: six stored events plus this one make seven, so the batch is passed to
        // saveEventBatch rather than rewritten here.
        if (list.size >= 7) {
            this.owner.saveEventBatch(batchEventEntity2, false)
        } else {
            val batchEventDao2: BatchEventDao = this.owner.database.eventBatchDao()
            runInTransaction(batchEventDao2.database, DatabaseCallable(2, batchEventDao2, batchEventEntity2))
        }
    }
}
