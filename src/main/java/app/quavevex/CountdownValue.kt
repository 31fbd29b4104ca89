package app.quavevex

/**
 * The time left until the next goal, each part already padded to two digits.
 */
data class CountdownValue(
    val hours: String,
    val minutes: String,
    val seconds: String
)
