package app.maps

/** Small map builders for analytics parameters. */
object MapBuilders {
    fun <K, V> singleEntry(key: K, value: V): Map<K, V> = mapOf(key to value)
}
