/*
 * Builds a mailto send intent for a support email. buildSupportEmailIntent reads the remote config
 * first, then chooses the subject, lead text and recipient according to isCancellationRequest.
 * buildSupportEmailBody fetches the current profile and appends device, country, app and language
 * lines below a separator.
 */
package app.di4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.profile.share.ProfileEditor
import java.util.Locale

class SupportEmailFactory(
    val appVersion: String,
    val getUserCountryInteractor: TelephonyCountryProvider,
    val getCurrentProfileInteractor: ProfileEditor,
    val context: Context,
    val getCancelSubscriptionConfigInteractor: RemoteConfigReader
) {
    suspend fun buildSupportEmailIntent(reason: String, isCancellationRequest: Boolean): Intent {
        val config = getCancelSubscriptionConfigInteractor.getRemoteConfig()
        // A cancellation request takes its subject, lead text and recipient from the config;
        // otherwise reason becomes the subject, the lead text is empty and a fixed address is
        // used.
        val emailSubject = if (isCancellationRequest) config.subject else reason
        val emailBody = buildSupportEmailBody(if (isCancellationRequest) config.text else "", reason)
        
        return Intent(Intent.ACTION_SENDTO).apply {
            // The mailto: scheme with ACTION_SENDTO limits the chooser to apps that handle email.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(if (isCancellationRequest) config.email else "contact@support.example"))
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            putExtra(Intent.EXTRA_TEXT, emailBody)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    /**
     * Lead text comes first, then a separator and diagnostic lines. Country falls back to the
     * default locale when simCountryIso is null or empty. Language is the first locale's code uppercased,
     * e.g. "en" gives "EN".
     */
    private suspend fun buildSupportEmailBody(cancelSubscriptionText: String, reason: String): String {
        // The profile is fetched on every call, so each email carries the current nickname and
        // ids; a null waveUserId prints as an empty Subscription Id.
        val profile = getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(false)
        return """
            $cancelSubscriptionText
            
            _______________________________
            Nickname: ${profile.nickname}
            Profile Id: ${profile.userId}
            Reason: $reason
            Subscription Id: ${profile.waveUserId ?: ""}
            Device name: ${Build.MODEL}
            OS: Android
            OS Version: ${Build.VERSION.SDK_INT}
            Country code: ${getUserCountryInteractor.telephonyManager.simCountryIso?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country}
            App version: $appVersion
            Language: ${context.resources.configuration.locales[0].language.uppercase()}
        """.trimIndent()
    }
}
