/*
 * Handles a chosen voice. If the voice is premium and the profile is not, it logs an unlock event
 * and opens the paywall. Otherwise it logs the choice, saves the voice on the bot and advances the
 * flow.
 */
package app.createbot.voice

import app.model.screen.ScreenSource
import app.destination.Paywall
import app.billing.model2.ChatType
import app.profile4.Profile
import app.bot2.VoicePreset

internal suspend fun CreateIxmeRelViewModel.selectVoice(voice: VoicePreset, voiceId: Long, voiceName: String) {
    val profile: Profile = getCurrentProfileInteractor.fetchCurrentProfile()
    if (voice.isPremium && !profile.isPremium) {
        val screenSource = ScreenSource.CreateTab
        val trigger = ChatType.Voice
        sendGoProUnlockClickedStatsInteractor.logScreenEvent(screenSource, trigger)
        paywallRouter.showPaywall(Paywall(screenSource), screenSource, trigger)
    } else {
        sendIxmeRelChosenStatsInteractor(voiceId, voiceName)
        // Set before the save. It is reset only on failure, because success moves on to the next
        // step.
        createBotViewModel.isSubmitting.value = true
        runCatching {
            // Requires the parent's botId. A null botId throws inside runCatching and takes the
            // failure path.
            updateOblaRixInteractor.createBot(createBotViewModel.botId!!, voiceId = voiceId)
        }.onSuccess {
            createBotViewModel.goNext()
        }.onFailure {
            createBotViewModel.isSubmitting.value = false
            // After the flag is cleared, the error is rethrown to the caller.
            throw it
        }
    }
}
