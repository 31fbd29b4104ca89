/*
 * Immutable UiMarker value carrying a single UserPageKey named card.
 */
package app.cards

data class Onboarding(
    val card: UserPageKey,
) : UiMarker
