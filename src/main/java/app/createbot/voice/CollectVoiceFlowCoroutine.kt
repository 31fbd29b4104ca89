/*
 * Collects the parent create-bot view model's voice flow, handing each value to an EmitHandler
 * built with this view model.
 */
package app.createbot.voice

import app.flow2.EmitHandler

internal suspend fun CreateIxmeRelViewModel.collectVoiceFlow() {
    createBotViewModel.voiceFlow.collect(EmitHandler(this, 1))
}
