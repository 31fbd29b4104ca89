package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import app.onboarding9.ComposeHostFragment
import app.onboarding9.LoadingTimeoutCoroutine
import app.onboarding9.OnboardingViewModel
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import onboarding.OnboardingScope
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.qualifier.named

/**
 * The onboarding's splash step: the app's name over a progress circle while the remote config is
 * awaited (at most 5 s); the view model then tells the navigator the splash ended. The circle
 * turns only while the splash is the pager's current page (its fragment resumed): the page stays
 * in the pager behind the later steps, and loading stays set after a fetch that succeeds.
 */
@Composable
fun ComposeScreen(fragment: ComposeHostFragment) {
    val viewModel = remember(fragment) {
        fragment.getKoin().getOrCreateScope("OnboardingScopeId", named<OnboardingScope>())
            .getViewModel<OnboardingViewModel>(owner = { ViewModelOwner.from(fragment) })
    }
    val loading by viewModel.loadingState.collectAsState()
    val state by fragment.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(viewModel) {
        // A new start replaces a loading job still running from an earlier start.
        viewModel.currentJob?.cancel(null)
        viewModel.currentJob = viewModel.e().launch { LoadingTimeoutCoroutine(viewModel)() }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.app_name))
        if (loading && state.isAtLeast(Lifecycle.State.RESUMED)) CircularProgressIndicator(Modifier.align(Alignment.BottomCenter))
    }
}
