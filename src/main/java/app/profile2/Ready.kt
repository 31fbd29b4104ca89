/*
 * Wraps a loaded MiniProfileState as the state flow's ready value.
 */
package app.profile2

data class Ready(
    val state: MiniProfileState
)
