package app.paywall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.cards.ViewModelLambda
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R

class PremiumOfferBottomSheet(
    val price: String,
    val offerPrice: String,
    val selectedPlanPosition: Int,
    val showProduct: Boolean
) : BottomSheetDialogFragment() {
    /**
     * Built on first access under a lock, so concurrent first reads share one instance.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLambda(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL , R.style.AppBottomSheetDarkPurpleDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When dialog is null, no listener is attached and the sheet is not forced open to
        // STATE_EXPANDED on show.
        dialog?.setOnShowListener(BottomSheetExpandListener.forFragment(this))
        return ComposeView(requireContext()).apply {
            setContent {
                PremiumPricingBottomSheetComposable()
            }
        }
    }
}
