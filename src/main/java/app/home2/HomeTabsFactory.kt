/*
 * Each call builds a new array holding the chat, explore, create and profile tabs, in that order.
 */
package app.home2

import app.home2.HomeTabs.chatTab
import app.home2.HomeTabs.createTab
import app.home2.HomeTabs.exploreTab
import app.home2.HomeTabs.profileTab

val HomeTabsFactory: () -> Array<HomeTab> = {
    arrayOf(chatTab, exploreTab, createTab, profileTab)
}
