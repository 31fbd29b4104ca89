/*
 * Navigation command that swaps in a screen. replaceStack uses it for the first screen.
 */
package app.navigation

data class Replace(val screen: Screen) : NavCommand
