/*
 * Loads the bot profile by botId and publishes it as the call status.
 */
package app.audiocall

import app.di4.ProfileLoader

internal  suspend fun AudioCallViewModel.startCall() {
    callStatusMutable.value = ProfileLoader.loadProfile(getProfileByIdInteractor, botId)
}
