package util

/** Message text the files build under this name: [prefix] followed by the value. */
object ErrorLogger {

    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun format(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun buildMessage(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun formatIndex(index: Int, prefix: String): String = prefix + index
}
