/*
 * Holds one swiped card's user, swipe direction and interaction data.
 */
package app.cards

import app.proto.BankAccountParser

data class SwipedCard(
    val user: CardUser,
    val direction: DeckCard,
    val interaction: BankAccountParser
)
