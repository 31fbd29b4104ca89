/*
 * Serializable set of bot ids; when absent from input it decodes as an empty set.
 */
package app.bot2

import kotlinx.serialization.Serializable

@Serializable
data class SuccessfulAudioCallHistory(
    val botIds: Set<Long> = setOf()
)
