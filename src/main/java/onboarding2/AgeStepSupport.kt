package onboarding2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import notification.NotificationDispatcher
import notification.PendingNotification
import notification.Snackbar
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

/** An in-app notice with a text message and an icon. Notices with the same message replace each other. */
data class TextNotice(val message: String, val iconRes: Int) : Snackbar {
    override fun key(): Any = message
}

/** Shows [message] with [iconRes] through the in-app notification delegates. */
@Suppress("RedundantSuspendModifier")
suspend fun NotificationDispatcher.requestPermissionByName(message: String, iconRes: Int) =
    dispatchNotification(PendingNotification(TextNotice(message, iconRes)))
