/*
 * The interests screen state. The defaults describe the first load: no chips, the button disabled
 * and loading shown.
 */
package app.interests

import app.interest.SelectableInterest

data class ChipsScreenState(
    val chips: List<SelectableInterest> = emptyList(),
    val buttonEnabled: Boolean = false,
    val isLoading: Boolean = true,
    val isSending: Boolean = false
) {

    /**
     * Returns a copy in which only the sending flag changes.
     */
    fun withSending(isSending: Boolean) = copy(isSending = isSending)

    /**
     * The text begins with "State", not the class name.
     */
    override fun toString(): String =
        "State(chips=$chips, buttonEnabled=$buttonEnabled, isLoading=$isLoading, isSending=$isSending)"

}
