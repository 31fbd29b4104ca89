package app.strings

object StringHelpers {
    /** Appends [value] and then [suffix] to [builder], and gives the text built. */
    @JvmStatic
    fun appendAndBuild(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
