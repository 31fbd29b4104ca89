package app.text

object TextFormat {
    /** [value] rounded to the nearest whole number. */
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}
