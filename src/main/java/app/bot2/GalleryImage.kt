/*
 * Plain immutable value pairing an image url with three independent boolean flags.
 */
package app.bot2

data class GalleryImage(
    val url: String,
    val isLocked: Boolean,
    val isGoal: Boolean,
    val isUnblurred: Boolean,
)
