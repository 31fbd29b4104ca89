/*
 * Pairs a set of chat ids with the time they were cached.
 */
package app.chat5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cytero.rolechat.domain.entity.chat.TopRequestsInChats")
data class TopRequestsInChats(
    val chatIds: Set<String>,
    val cacheTime: Long
)
