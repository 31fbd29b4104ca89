/*
 * Handles a tap on a chat push. It reads the sender's details from the intent extras, caches them
 * as a profile and then opens the chat screen for that user.
 */
package app.notification

import android.content.Intent
import app.destination.Chat
import app.di4.CacheLauncher
import app.logging.reportErrorMessage
import app.push.PushIntentHandler
import navigation2.ScreenNavigator

class ChatPushClickAction(
    private val intent: Intent,
    private val router: ScreenNavigator,
    private val catchProfileDetailsInteractor: CacheLauncher
) : PushIntentHandler(intent) {
    /**
     * Base handling runs first, even when the extras later turn out to be unusable.
     */
    override fun handlePushOpened(opened: Boolean) {
        super.handlePushOpened(opened)
        // A missing or non-numeric user_id becomes null. is_bot is true only for the string "true"
        // in any case, and false otherwise.
        val userId = intent.getStringExtra("user_id")?.toLongOrNull()
        val name = intent.getStringExtra("name")
        val avatar = intent.getStringExtra("avatar")
        val isBot = intent.getStringExtra("is_bot")?.toBoolean() ?: false
        // Without an id or a non-blank name, nothing is cached or opened; the report uses variant
        // 0, which labels the value as name.
        if (userId == null || name.isNullOrBlank()) {
            reportErrorMessage(ClickErrorMessage(userId, name, 0))
            return
        }

        // Only the id, name, avatar and bot flag come from the push; the other profile fields are
        // passed as null.
        catchProfileDetailsInteractor.enqueueCacheSave(
            userId = userId,
            name = name,
            nick = null,
            avatarFileId = avatar,
            locales = null,
            isBot = isBot,
            groupCallingToken = null
        )

        val chat = Chat(userId, null)

        router.goForward(chat)
    }
}
