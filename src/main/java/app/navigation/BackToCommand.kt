/*
 * Lets code name the router's BackTo command as BackToCommand.
 */
package app.navigation

typealias BackToCommand = BackTo
