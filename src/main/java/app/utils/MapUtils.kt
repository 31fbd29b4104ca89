package app.utils

object MapUtils {
    /** A read-only map holding the one pair. */
    @JvmStatic
    fun <K, V> singletonMapOf(key: K, value: V): Map<K, V> = mapOf(key to value)
}
