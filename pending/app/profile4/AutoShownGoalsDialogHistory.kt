package app.profile4

import kotlinx.serialization.internal.ArrayListSerializer as d_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.StringSerializer

/**
 * Chat ids for which the goals dialog has been shown automatically.
 */
@Serializable
data class AutoShownGoalsDialogHistory(val chatIds: Set<String> = setOf()) {
    /**
     * Index 0 is the serializer for chatIds, and the generated serializer reads it from this
     * array.
     */
    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(d_2(StringSerializer, 1))
    }
}
