package onboarding6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cytero.rolechat.R

/** The frame an onboarding step draws its compose part in. */
@Composable
fun OnBoardingScaffold(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), content = content)
}

/** What the notification-permission step asks: why the app wants to send notifications. */
@Composable
fun NotificationPermission() {
    Text(stringResource(R.string.on_boarding_notification_permission_title), fontSize = 24.sp)
}
