package app.util

/** An event's parameters with one entry. */
fun singleParam(key: String, value: Any): Map<String, Any> = mapOf(key to value)
