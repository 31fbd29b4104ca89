/*
 * Holds the two preformatted strings shown as onboarding stats; toString prints them under the
 * name State.
 */
package app.onboarding8

data class OnboardingUiState(
    val onlineUsers: String,
    val aiCharacters: String,
) {
    override fun toString(): String = "State(onlineUsers=$onlineUsers, aiCharacters=$aiCharacters)"
}
