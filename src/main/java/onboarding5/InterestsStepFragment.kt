/*
 * Fragment for the interests onboarding step: it renders Compose content, gets its step view model
 * from Koin and reaches the shared onboarding view model through a named Koin scope.
 */
package onboarding5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.analytics4.OnboardingViewModel
import com.cytero.rolechat.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.di6.InterestsViewModel

class InterestsStepFragment : Fragment(R.layout.fragment_step_interests) {
    // The view model's definition takes the step as its parameter 0 (ProfileId), through which it submits the step.
    internal val viewModel: InterestsViewModel by viewModel { parametersOf(ProfileId(this)) }

    // Resolved lazily from the onboarding Koin scope
    internal val onboardingScope: OnboardingViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved on first access, so the "OnboardingScopeId" scope must exist by then; later
        // accesses reuse the same instance.
        GlobalContext.get().getScope("OnboardingScopeId").get()
    }

    private val backHandler = BackHandler(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the layout's root must be a ComposeView, or
        // the cast below throws ClassCastException.
        val view = inflater.inflate(R.layout.fragment_step_interests, container, false)
            ?: throw NullPointerException("rootView")
        return (view as ComposeView).apply {
            setContent {
                this@InterestsStepFragment.Content()
            }
        }
    }

}
