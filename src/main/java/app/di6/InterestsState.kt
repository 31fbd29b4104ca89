/*
 * Interests screen snapshot held in a StateFlow; toString labels it State.
 */
package app.di6

import app.interest.SelectableInterest

data class InterestsState(
    val chips: List<SelectableInterest>,
    val buttonEnabled: Boolean,
    val isLoading: Boolean,
) {
    override fun toString(): String =
        "State(chips=$chips, buttonEnabled=$buttonEnabled, isLoading=$isLoading)"
}
