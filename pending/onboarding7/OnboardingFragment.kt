/*
 * Hosts the onboarding screen as a Compose view inside a fragment. The view model is built through
 * a custom factory that takes its navigation manager, flow builder and error handler from
 * ComponentHolder.appComponent. onCreateView then passes it to ComposeScreen with the Launch
 * theme.
 */
package onboarding7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OnboardingFragment : Fragment() {

    /**
     * Looked up lazily on first use from this fragment's view model store, so a recreated fragment
     * gets the same view model.
     */
    private val viewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds an OnboardingViewModel, so the cast
            // only holds because the lookup below asks for exactly that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                OnboardingViewModel(
                    ComponentHolder.appComponent.provideOnboardingNavigationManager(),
                    ComponentHolder.appComponent.provideOnBoardingFlowBuilder(),

                    ComponentHolder.appComponent.provideErrorHandler()
                ) as T
        })[OnboardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater      : LayoutInflater,
        container     : ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { ComposeScreen(theme = ComposeTheme.Launch, viewModel = viewModel) }
    }
}
