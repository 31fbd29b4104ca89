package app.home2

/**
 * Home's screen state: the selected tab.
 */
data class ScreenState(val tab: HomeTab)
