package app.push

import android.content.Intent
import app.notification.NotificationStatusInteractors
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * What a tap on a push does, read from the push's data in [intent] (title, message, push_id,
 * type). Each kind of push extends it with its own navigation; the base records the push as
 * opened with the backend, in the app scope. [handlePushOpened] is called with true for a tap on
 * the system notification and false for a tap on the in-app banner.
 */
open class PushIntentHandler(intent: Intent) : KoinComponent {
    val title: String? = intent.getStringExtra("title")

    val body: String? = intent.getStringExtra("message")

    val pushId: String? = intent.getStringExtra("push_id")

    val type: String? = intent.getStringExtra("type")

    val scope: AppCoroutineScope by inject()

    private val interactors: NotificationStatusInteractors by inject()

    open fun handlePushOpened(opened: Boolean) {
        val id = pushId ?: return
        scope.launch {
            interactors.markNotificationAsOpenedInteractor.sendWithRetry(id, System.currentTimeMillis() / 1000, type.orEmpty())
        }
    }
}
