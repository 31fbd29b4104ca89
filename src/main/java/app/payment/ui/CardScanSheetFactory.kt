/*
 * A no-argument function that, on each call, creates a new card scan sheet for the stored activity
 * and string and wraps it in a launcher. Results reach onResult through CardScanCallbackAdapter.
 */
package app.payment.ui

import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import androidx.activity.ComponentActivity as HostActivity
import kotlin.jvm.internal.Lambda
import scan.ScanResultHandler

class CardScanSheetFactory(
    val context: HostActivity,
    val title: String,
    onResult: ScanResultHandler
) : Lambda<CardScanSheetLauncher>(0), Function0<CardScanSheetLauncher> {
    val onResult: Function1<*, *> = onResult

    /**
     * Calling invoke twice yields two separate sheets and launchers.
     */
    override fun invoke(): CardScanSheetLauncher =
        CardScanSheetLauncher(
            CardScanSheet.create(
                context,
                title,
                CardScanCallbackAdapter(onResult)
            )
        )
}
