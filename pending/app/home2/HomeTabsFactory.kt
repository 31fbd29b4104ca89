package app.home2

/**
 * Each call returns a new array with the tabs in this order.
 */
val HomeTabsFactory: () -> Array<HomeTab> = {
    arrayOf(chatTab, exploreTab, createTab, profileTab)
}
