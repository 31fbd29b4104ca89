package onboarding7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class OnboardingFragment : Fragment() {

    /**
     * Built lazily on first use and held by this fragment instance, so a recreated fragment builds
     * a new view model.
     */
    private val viewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OnboardingViewModel(
            ComponentHolder.appComponent.provideOnboardingNavigationManager(),
            ComponentHolder.appComponent.provideOnBoardingFlowBuilder(),

            ComponentHolder.appComponent.provideErrorHandler()
        )
    }

    override fun onCreateView(
        inflater      : LayoutInflater,
        container     : ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Every onCreateView call hands the composable the same view model instance.
        setContent { ComposeScreen(theme = ComposeTheme.Launch, viewModel = viewModel) }
    }
}
