// Stand-in for the payments SDK's card scanning sheet (com.stripe:stripecardscan, not on this build's
// class path). There is no camera here: presenting the sheet reports that scanning is unavailable.
package com.stripe.android.stripecardscan.cardscan

import androidx.activity.ComponentActivity

class CardScanSheet private constructor(
  private val title: String,
  private val callback: CardScanResultCallback,
) {
  fun interface CardScanResultCallback {
    fun onCardScanSheetResult(result: CardScanSheetResult)
  }

  fun present() {
    callback.onCardScanSheetResult(
      CardScanSheetResult.Failed(UnsupportedOperationException("$title: card scanning is not available")),
    )
  }

  companion object {
    @JvmStatic
    fun create(from: ComponentActivity, title: String, callback: CardScanResultCallback): CardScanSheet =
      CardScanSheet(title, callback)
  }
}

/** What a scan gives back. */
sealed interface CardScanSheetResult {
  data class Failed(val error: Throwable) : CardScanSheetResult
}
