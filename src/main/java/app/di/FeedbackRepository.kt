/*
 * Reads and resets two persisted feedback values held in Storage: whether feedback was sent and
 * how often it was canceled.
 */
package app.di

import storage.Storage

class FeedbackRepository(
    private val feedbackWasSentStorage: Storage<Boolean>,
    private val feedbackCanceledAmountStorage: Storage<Int>
) {
   
    suspend fun resetFeedbackState() {
        // Clearing both entries makes wasFeedbackSent return false until the flag is stored again.
        feedbackWasSentStorage.clear()
        feedbackCanceledAmountStorage.clear()
    }

    suspend fun wasFeedbackSent(): Boolean {
        // A missing (null) stored value counts as not sent.
        return (feedbackWasSentStorage.get() as Boolean?) ?: false
    }
}
