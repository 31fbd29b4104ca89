/*
 * Holds a button's loading, enabled and type state; the defaults give an enabled Continue button.
 */
package onboarding2

data class ButtonState(
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
    val type: ButtonType = ButtonType.Continue,
)
