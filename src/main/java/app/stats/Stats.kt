package app.stats

/** Builds an event's parameters. */
object Stats {
    /** One parameter: [key] with [value]. */
    fun params(key: String, value: Any): Map<String, Any> = mapOf(key to value)
}
