package app.payment.ui

/** Something that starts a card scan; its result goes to the callback given when it was made. */
interface CardScanner {
    fun launch()
}
