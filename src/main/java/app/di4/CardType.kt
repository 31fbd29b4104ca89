package app.di4

/** The type of the card a bot creation was started from; its value is reported as `card_type`. */
class CardType(val value: String?)
