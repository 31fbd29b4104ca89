/*
 * Records the chat ids for which the goals dialog was already shown automatically. The set
 * defaults to empty, so a record with no chatIds key still decodes.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.StringSerializer

/**
 * Chat ids for which the goals dialog has been shown automatically.
 */
@Serializable
data class AutoShownGoalsDialogHistory(val chatIds: Set<String> = setOf()) {
    /**
     * Slot 0 serves chatIds when reading and when writing. LinkedHashSetSerializer rebuilds a
     * LinkedHashSet, which keeps the encoded order.
     */
    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(LinkedHashSetSerializer(StringSerializer))
    }
}
