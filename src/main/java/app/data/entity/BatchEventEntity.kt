/*
 * Room row for event_batch_table keyed by eventName, so a later batch with the same name replaces
 * the earlier one under an INSERT OR REPLACE insert; JSON conversion goes through
 * BatchEventEntitySerializer.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = BatchEventEntitySerializer::class)
@Entity(tableName = "event_batch_table")
data class BatchEventEntity(
    @PrimaryKey
    val eventName: String,
    val events: List<String>,
    val withAmplitude: Boolean = true,
    val attributionIds: Array<String>? = null,
) {
    /**
     * BatchEventEntitySerializer reads entries 1 and 3, casts them to their concrete types and
     * wraps entry 3 as nullable.
     */
    companion object {
        // Element serializers by field index; null where a built-in serializer is used
        @OptIn(ExperimentalSerializationApi::class)
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            ListSerializer(String.serializer()),
            null,
            ArraySerializer(String::class, String.serializer()),
        )
    }
}
