/*
 * Navigation command that pushes a screen. replaceStack uses it for every screen after the first.
 */
package app.navigation

data class Forward(val screen: Screen) : NavCommand
