/*
 * Makes app.navigation.IntentScreen usable under this package's name.
 */
package screens

typealias IntentScreen = app.navigation.IntentScreen
