package scan

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

/** Receives the result of a card scan. */
typealias ScanResultHandler = (CardScanSheetResult) -> Unit
