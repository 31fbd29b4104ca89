/*
 * Draws two parts of the onboarding sign-in step from OnboardingViewModel's flows. One is a column
 * with the online-user and character counts and a Google sign-in button; the other is the chosen
 * character's round avatar. Each composable collects its flows as Compose state, so the counts,
 * the button's enabled state and the avatar redraw when the view model emits.
 */
package app.onboarding8

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.AuthProvider
import app.profile4.ImageResource
import coil.compose.AsyncImage
import com.cytero.rolechat.R

/** The online-user and character counts of the sign-in step, and its Google sign-in button. */
@Composable
fun OnboardingStats(viewModel: OnboardingViewModel) {
    // Both counts come from the one ui state and are formatted into their string resources.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // This value is compared against Idle: the button takes taps only while it is Idle, so a
    // second sign-in can't start while one runs.
    val authState by viewModel.botAvatarState.collectAsState()
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text(stringResource(R.string.on_boarding_sign_in_online_users, uiState.onlineUsers))
        Text(stringResource(R.string.on_boarding_sign_in_ai_characters, uiState.aiCharacters))
        // Each tap builds a new ActivityRepository around AuthProvider.Android and hands it to
        // googleSignIn.
        Button(
            onClick = { viewModel.googleSignIn(ActivityRepository(AuthProvider.Android)) },
            enabled = authState is Idle,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(stringResource(R.string.on_boarding_sign_in_google))
        }
    }
}

/** The avatar of the character chosen in onboarding, once there is one. */
@Composable
fun OnboardingBotAvatar(viewModel: OnboardingViewModel) {
    val avatar by viewModel.botAvatarFlow.collectAsState()
    // A null value or any type other than an ImageResource with a url returns early, so nothing is
    // drawn.
    val url = (avatar as? ImageResource)?.imageUrl ?: return
    // A 96 dp circle; the null content description marks it as decorative.
    AsyncImage(model = url, contentDescription = null, modifier = Modifier.size(96.dp).clip(CircleShape))
}
