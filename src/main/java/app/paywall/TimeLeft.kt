/*
 * Holds a countdown reading as strings padded to two digits, ready to display.
 */
package app.paywall

data class TimeLeft(
    val hours: String,
    val minutes: String,
    val seconds: String
)
