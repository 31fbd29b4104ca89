package app.textfield

/**
 * StateFlow drops values equal to its current one, so identity equality lets repeated text emit.
 */
data class WrappedText(
    val text: CharSequence
) {
    // Identity equality, so every new instance counts as a change
    override fun equals(other: Any?): Boolean = super.equals(other)
}
