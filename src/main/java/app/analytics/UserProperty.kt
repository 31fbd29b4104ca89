package app.analytics

/** A user property sent to Amplitude ([withAmplitude]) and Firebase ([sendToFirebase]). */
class UserProperty(
    key: String,
    val value: String,
    val withAmplitude: Boolean = true,
    val sendToFirebase: Boolean = true,
) {
    val name: String = key
}
