package app.proto

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The JSON form of [map] that the event batches store, as SharedUtils.kt's `Map.toJsonObject` (still
 * in pending) builds it: numbers and booleans as literals, strings, lists and maps recursively, any
 * other value as null; entries whose key is not a String are dropped.
 */
fun SharedUtils.toJsonObject(map: Map<*, *>): JsonObject =
    JsonObject(map.entries.filter { it.key is String }.associate { (key, value) -> key as String to toJsonElement(value) })

private fun SharedUtils.toJsonElement(value: Any?): JsonElement = when (value) {
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is String -> JsonPrimitive(value)
    is List<*> -> JsonArray(value.map { toJsonElement(it) })
    is Map<*, *> -> toJsonObject(value)
    is JsonElement -> value
    else -> JsonNull
}
