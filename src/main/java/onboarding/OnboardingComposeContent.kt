package onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The onboarding host's progress bar: how far through the counted steps the user is, if counted. */
@Composable
fun OnboardingComposeContent(fragment: OnboardingFragment) {
    val progress by fragment.viewModel.progressFlow.collectAsState()
    progress?.let {
        LinearProgressIndicator(progress = { it }, modifier = Modifier.fillMaxWidth().padding(16.dp))
    }
}
