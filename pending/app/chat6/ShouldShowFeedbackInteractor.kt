package app.chat6

import app.chat.status.FeedbackShownState
import app.di.FeedbackRepository
import app.di.IS_ITEM_FALSE
import app.proto.retryUntilMatched

class ShouldShowFeedbackInteractor(private val feedbackRepository: FeedbackRepository) {
    suspend fun shouldShowFeedback(canceledAmount: Int): Boolean {
        // Once feedback has been sent, it is never shown again.
        if (feedbackRepository.wasFeedbackSent()) return false
        val feedbackStatus = feedbackRepository.canceledAmountStorage.retryUntilMatched(
            IS_ITEM_FALSE,
            initial = ::FeedbackShownState
        )
        // True only when a threshold is reached whose flag is still unset. For example, with
        // shownAt20 stored and a count of 55, the 50 branch returns true.
        val shouldShow = when {
            !feedbackStatus.shownAt20 && canceledAmount >= 20 -> true
            !feedbackStatus.shownAt50 && canceledAmount >= 50 -> true
            !feedbackStatus.shownAt100 && canceledAmount >= 100 -> true
            else -> false
        }
        // The flags are computed from the count and merged with stored ones, so a set flag stays set.
        // A count of 30 with nothing stored writes (true, false, false).
        feedbackRepository.canceledAmountStorage.update(
            FeedbackShownState(
                shownAt20 = feedbackStatus.shownAt20 || canceledAmount >= 20,
                shownAt50 = feedbackStatus.shownAt50 || canceledAmount >= 50,
                shownAt100 = feedbackStatus.shownAt100 || canceledAmount >= 100
            )
        )
        return shouldShow
    }
}
