/*
 * Immutable button state; withLoading copies it, changing only the loading flag.
 */
package app.quavevex

data class AccentButtonState(
    val isLoading: Boolean,
    val lockedByGems: Boolean,
    val text: String
) {
    fun withLoading(
        loading: Boolean
    ) = copy(isLoading = loading)
}
