package app.home2

/**
 * Home's screen state: the selected tab.
 */
data class ScreenState(@JvmField val tab: HomeTab)
