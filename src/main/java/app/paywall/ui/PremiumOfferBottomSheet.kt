/*
 * Shows a bottom sheet dialog whose body is a ComposeView rendering
 * PremiumPricingBottomSheetComposable. The theme is set in onCreate, and a
 * BottomSheetExpandListener set in onCreateView expands the sheet fully when it is shown.
 */
package app.paywall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import app.cards.ViewModelLambda
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R

class PremiumOfferBottomSheet(
    price: String = "",
    offerPrice: String = "",
    selectedPlanPosition: Int = 0,
    showProduct: Boolean = false
) : BottomSheetDialogFragment() {
    // The values travel in the arguments, so the sheet that the fragment manager makes again (a
    // rotation) through the no-argument constructor shows the same prices.
    init {
        arguments = bundleOf("price_arg" to price, "offer_price_arg" to offerPrice,
            "selected_plan_position_arg" to selectedPlanPosition, "show_product_arg" to showProduct)
    }
    /**
     * Each getter reads the bundle set in init. A missing string gives "", a missing position
     * gives 0 and a missing flag gives false.
     */
    val price get() = requireArguments().getString("price_arg").orEmpty()
    val offerPrice get() = requireArguments().getString("offer_price_arg").orEmpty()
    val selectedPlanPosition get() = requireArguments().getInt("selected_plan_position_arg")
    val showProduct get() = requireArguments().getBoolean("show_product_arg")
    /**
     * Created on first access under synchronization, so concurrent first reads share one instance.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLambda(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the dialog is built after onCreate and takes this theme when it is
        // created.
        setStyle(STYLE_NORMAL , R.style.AppBottomSheetDarkPurpleDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When dialog is null the listener is not set, and the sheet opens in its default state.
        dialog?.setOnShowListener(BottomSheetExpandListener.forFragment(this))
        return ComposeView(requireContext()).apply {
            setContent {
                PremiumPricingBottomSheetComposable()
            }
        }
    }
}
