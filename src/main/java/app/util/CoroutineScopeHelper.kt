package app.util

/**
 * Builds analytics event parameters.
 */
object CoroutineScopeHelper {
    /** The parameters of an event that carries one value. */
    @JvmStatic
    fun propertiesOf(key: String, value: Any): Map<String, Any> = mapOf(key to value)
}
