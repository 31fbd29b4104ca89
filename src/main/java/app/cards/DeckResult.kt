package app.cards

/**
 * What a drag on a deck card comes to: [DefaultState] while it isn't far enough, [SwipedEnough]
 * with its direction once it is.
 */
abstract class DeckResult

/** The same outcome under the name the swiped outcome extends. */
typealias SwipeEnough = DeckResult
