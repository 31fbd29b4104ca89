package onboarding.gems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.chat.compose2.ComposeHelpers
import onboarding.OnboardingScope
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class GemsPurchasedFragment : Fragment() {
    /**
     * Lazy, so the view model is resolved on first access, inside setContent, from the onboarding
     * scope with the gems count and price of this fragment's arguments.
     */
    private val viewModel: GemsPurchasedViewModel by lazy {
        getKoin().getOrCreateScope("OnboardingScopeId", named<OnboardingScope>()).getViewModel(
            owner = { ViewModelOwner.from(this) },
            parameters = { parametersOf(requireArguments().getInt("gems_count_arg"), requireArguments().getString("gems_price_arg")) },
        )
    }

    /**
     * The screen is built in code with a ComposeView rather than an inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            ComposeHelpers.ViewModelScreen(viewModel)
        }
    }
}
