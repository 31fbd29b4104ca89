/*
 * Gem balance plus a list of daily reward times in milliseconds, serialized by GemsSerializer.
 */
package app.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = GemsSerializer::class)
data class Gems(
    val balance: Long,
    val dailyRewardsInMs: List<Long>,
) {
    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(Long.serializer()))
    }
}
