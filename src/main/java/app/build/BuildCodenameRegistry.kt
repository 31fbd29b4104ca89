package app.build

/** The SDK levels [BuildVersionCompat] registers when it loads. */
object BuildCodenameRegistry {
    private val levels = mutableSetOf<Int>()

    fun register(sdkInt: Int) {
        levels.add(sdkInt)
    }
}
