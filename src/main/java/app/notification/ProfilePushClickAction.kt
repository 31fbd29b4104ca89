/*
 * Handles a tap on a profile push. For a user with an enabled auth method, it reads the profile
 * details from the intent, caches them and opens that profile screen.
 */
package app.notification

import android.content.Intent
import app.destination.Profile
import app.di.AuthRepository
import app.di4.AuthRepositoryHolder
import app.di4.CacheLauncher
import app.logging.reportErrorMessage
import app.push.PushIntentHandler
import navigation2.ScreenNavigator

class ProfilePushClickAction(
    private val intent: Intent,
    private val router: ScreenNavigator,
    private val cacheProfileDetailsInteractor: CacheLauncher,
    private val signedInInteractor: AuthRepositoryHolder,
) : PushIntentHandler(intent) {
    override fun handlePushOpened(opened: Boolean) {
        super.handlePushOpened(opened)
        // The auth check comes before parsing, so without an enabled auth method even bad extras
        // produce no error report. The cast throws if the repository is not an AuthRepository.
        if (!(signedInInteractor.authRepository as AuthRepository).hasEnabledAuthMethod()) {
            return
        }
        val userId = intent.getStringExtra("user_id")?.toLongOrNull()
        val name = intent.getStringExtra("name")
        val avatar = intent.getStringExtra("avatar")
        val isBot = intent.getStringExtra("is_bot")?.toBoolean() ?: false
        // Variant 2 produces the same wording as variant 0 and labels the value as name.
        if (userId == null || name.isNullOrBlank()) {
            reportErrorMessage(ClickErrorMessage(userId, name, 2))
            return
        }

        // As in the chat handler, the profile is cached before navigation, and the fields the push
        // lacks are passed as null.
        cacheProfileDetailsInteractor.enqueueCacheSave(
            userId = userId,
            name = name,
            nick = null,
            avatarFileId = avatar,
            locales = null,
            isBot = isBot,
            groupCallingToken = null
        )

        val profile = Profile(userId)

        router.goForward(profile)
    }
}
