/*
 * Immutable screen snapshot made of an untyped item list and a flag for whether loading is still
 * underway.
 */
package app.info.ui

data class InfoState(
    val items: List<Any>,
    val isLoading: Boolean
)
