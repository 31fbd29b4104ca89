/*
 * Wraps a list of traits serialized through TraitsListSerializer. The companion holds the list
 * serializer for element 0, built on TraitSerializer.
 */
package app.bot2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TraitsListSerializer::class)
data class TraitsList(
    val traits: List<Trait>
) {
    companion object {
        // Serializers of the elements, by element index
        internal val childSerializers: Array<KSerializer<List<Trait>>> = arrayOf(ListSerializer(TraitSerializer))
    }
}
