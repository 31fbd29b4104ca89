/*
 * Exposes a card scan sheet through the CardScanner interface; launch presents the sheet.
 */
package app.payment.ui

import com.stripe.android.stripecardscan.cardscan.CardScanSheet

class CardScanSheetLauncher(
    val cardScanSheet: CardScanSheet
) : CardScanner {
    override fun launch() = cardScanSheet.present()
}
