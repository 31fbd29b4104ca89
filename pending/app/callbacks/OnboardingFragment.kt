/*
 * Hosts onboarding in a ComposeView built in onCreateView from requireContext(), so the fragment
 * must be attached when the view is created. The view model is created on first access, under a
 * lock.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.F_2
import app.cards.ViewModelLambda
import app.collections.ComposableLambda
import ui.compose.SwitchContentLambda

class OnboardingFragment : F_2() {
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLambda(this, 26))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent(ComposableLambda(538631956, true, SwitchContentLambda(this@OnboardingFragment, 18)))
    }
}
