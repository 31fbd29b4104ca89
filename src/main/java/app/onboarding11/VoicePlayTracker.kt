/*
 * Reports play-button clicks as a "tinder_play_button_clicked" event carrying the play state, the
 * friend id and a voice id taken from the URL's last path segment.
 */
package app.onboarding11

import app.analytics.AnalyticsEvent
import app.chat.compose2.ComposeUtils
import app.di.AnalyticsTracker

class VoicePlayTracker(
    val statsRepository: AnalyticsTracker
) {
    fun sendPlayButtonClicked(friendId: Long, isPlaying: Boolean, voiceUrl: String) {
        // The voice id is the file name of the URL without its extension
        val match = """.*/([^/?]+)\.[^/?]+""".toRegex().find(voiceUrl)
        val id = match?.groups?.get(1)?.value
        // A missing id is reported, but the event is still sent, with an empty string as its id.
        if (id == null) {
            ComposeUtils.reportErrorMessage { "Failed to extract voice id from $voiceUrl" }
        }

        val params = hashMapOf<String, Any>(
            "is_playing" to isPlaying, "id" to (id ?: ""), "friend_id" to friendId
        )
        val analyticsEvent = AnalyticsEvent("tinder_play_button_clicked", params)
        statsRepository.trackEvent(analyticsEvent)
    }
}
