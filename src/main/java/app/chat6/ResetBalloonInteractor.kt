/*
 * Decides whether a chat message should trigger a balloon reset.
 */
package app.chat6

import app.chat.state3.SyncCounter

class ResetBalloonInteractor(val resetBalloonRepository: SyncCounter) {

    suspend fun shouldResetBalloon(message: String): Boolean {
        // The match ignores case, and any other message returns false without fetching the count.
        if (!message.contains("I don't know what to say", true)) return false

        val count = resetBalloonRepository.fetchCount()
        // Counts 0 to 4 allow a reset; 5 or more do not.
        return count < 5
    }
}
