/*
 * Builds the onboarding name step's screen. It fetches the step's view model from the shared
 * onboarding Koin scope and turns its loading flag and onboarding state into Compose state. It
 * passes these, with the field's state holder and the focus manager, to NameStepContent, and draws
 * the returned content inside a full-size box. A continue tap launches NameStepContinueAction's
 * continueOnboarding as a coroutine.
 */
package app.onboarding2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.launch
import onboarding2.AppThemeColors
import onboarding.OnboardingScope
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.qualifier.named

/**
 * The name step's screen: its view model lives in the onboarding scope "OnboardingScopeId", owned by
 * [fragment]; continue is dropped while a submit is loading.
 */
@Composable
fun SetupFullNameContent(fragment: NameStepFragment) {
    // Keyed on the fragment, so recomposition doesn't repeat the scope and view model lookup.
    val viewModel = remember(fragment) {
        // getOrCreateScope reuses a scope already open under this id, so steps asking for the same
        // id share it; the owner ties the view model to the fragment's ViewModelStore.
        fragment.getKoin().getOrCreateScope("OnboardingScopeId", named<OnboardingScope>())
            .getViewModel<NicknameViewModel>(owner = { ViewModelOwner.from(fragment) })
    }
    // Each loading change recomposes and flips the content's enabled flag.
    val loading by viewModel.loadingFlow.collectAsState()
    val name by viewModel.onboardingUiState.collectAsState()
    val content = NameStepContent(
        highlighted = viewModel.abIosLikeOnboardingEnabled,
        name = name,
        nameState = viewModel.stateHolder,
        enabled = !loading,
        scrollState = rememberScrollState(),
        navigator = LocalFocusManager.current,
        onContinue = {
            if (!viewModel.loadingState.value) {
                // loadingState's value is read at the moment of the tap rather than from the
                // composed loading value, so a tap that lands before the recomposition that
                // disables the content still can't start a second submit.
                viewModel.e().launch { with(NameStepContinueAction(viewModel)) { continueOnboarding() } }
            }
        },
    )
    // The onboarding's dark background, under the step's white title and hint.
    Box(modifier = Modifier.fillMaxSize().background(AppThemeColors.backgroundPrimaryDark)) { content(this) }
}
