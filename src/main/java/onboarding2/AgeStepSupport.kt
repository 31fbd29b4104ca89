package onboarding2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.core.requestByName
import notification.NotificationDispatcher
import onboarding.OnboardingScope
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

/** The view model [clazz] of the onboarding scope "OnboardingScopeId", made on first use. */
internal fun <T : ViewModel> Fragment.lazyVM(clazz: Class<T>): Lazy<T> = lazy {
    getKoin().getOrCreateScope("OnboardingScopeId", named<OnboardingScope>()).get<T>(clazz.kotlin)
}

/** The onboarding steps' Compose theme. */
@Composable
fun KitchenChatTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The onboarding steps' Compose colours. */
object AppThemeColors {
    val backgroundPrimaryDark = Color(0xFF14111A)
}

/** Shows [message] with [iconRes] as an in-app banner until it is dismissed. */
suspend fun NotificationDispatcher.requestPermissionByName(message: String, iconRes: Int) =
    requestByName(message, iconRes)
