package hf

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** kotlinx-serialization's Json under the short name the Room readers use: [d] is the default instance. */
class b_2(private val json: Json = Json) {
    fun <T> a(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    companion object {
        @JvmField
        val d = b_2()
    }
}
