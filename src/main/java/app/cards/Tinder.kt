/*
 * UiMarker value pairing optional front and back ItemState; either may be null.
 */
package app.cards

data class Tinder(
    val frontCard: ItemState?,
    val backCard: ItemState?,
) : UiMarker
