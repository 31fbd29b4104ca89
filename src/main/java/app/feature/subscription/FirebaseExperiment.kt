/*
 * Holds one experiment setting as a key paired with its string value.
 */
package app.feature.subscription

data class FirebaseExperiment(
    val key: String,
    val value: String
)
