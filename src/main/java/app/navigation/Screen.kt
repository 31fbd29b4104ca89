package app.navigation

/**
 * A place the router can open; its key names it in the fragment back stack.
 */
interface Screen : com.github.terrakok.cicerone.Screen {
    fun screenKey(): String

    override val screenKey: String get() = screenKey()
}
