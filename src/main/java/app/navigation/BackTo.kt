/*
 * Back navigation command. replaceStack sends it first, with a null screen.
 */
package app.navigation

data class BackTo(val screen: Screen?) : NavCommand
