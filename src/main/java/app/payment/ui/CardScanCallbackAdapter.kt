/*
 * Lets a plain one-argument function serve as a card scan result callback. It forwards each result
 * to that function and compares adapters by the function they wrap.
 */
package app.payment.ui

import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import kotlin.jvm.internal.FunctionAdapter

class CardScanCallbackAdapter(
    val function: Function1<*, *>
) : CardScanSheet.CardScanResultCallback, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The function is cast unchecked, so one that cannot take a CardScanSheetResult fails only
     * when a result arrives.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCardScanSheetResult(result: CardScanSheetResult) {
        (function as (CardScanSheetResult) -> Unit)(result)
    }

    /**
     * Two adapters around the same function are equal, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?) = other is CardScanSheet.CardScanResultCallback &&
            other is FunctionAdapter &&
            function == other.functionDelegate

    override fun hashCode() = function.hashCode()
}
