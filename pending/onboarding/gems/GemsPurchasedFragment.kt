package onboarding.gems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.billing.model.DependencyResolver
import app.chat.compose2.ComposeHelpers

class GemsPurchasedFragment : Fragment() {
    /**
     * Lazy, so the view model is resolved on first access, inside setContent. The factory gets
     * this fragment.
     */
    private val viewModel: GemsPurchasedViewModel by lazy {
        DependencyResolver(
            owner = this,
            factoryProvider = {
                GemsPurchasedViewModelFactory(this)
            }
        ).get<GemsPurchasedViewModel>()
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
