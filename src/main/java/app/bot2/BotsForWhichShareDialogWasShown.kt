/*
 * Serializable wrapper around a set of bot ids; the set drops duplicates.
 */
package app.bot2

import kotlinx.serialization.Serializable

@Serializable
data class BotsForWhichShareDialogWasShown(
    val botIds: Set<Long>,
)
