/*
 * Reports the end of an audio call: tracks an audio_call_ended event with call id, bot id as user,
 * duration and answer count, then loads stored data into micLevelState and may save the duration.
 */
package app.audiocall

import app.analytics.AnalyticsEvent
import kotlin.collections.mapOf

class CallEndedReporter(val owner: AudioCallViewModel) {

    suspend fun run() {
        // Throws ClassCastException when the flow's current value is not an Int.
        val durationSeconds = owner.isMutedFlow.state.value as Int
        val answersCount = owner.batchCounter
        val interactor = owner.audioCallAnalyticsInteractor
        interactor.tracker.track(
            AnalyticsEvent(
                name = "audio_call_ended",
                params = mapOf(
                    "call_id" to owner.callId,
                    "user_id" to owner.botId,
                    "duration" to durationSeconds,
                    "answers_count" to answersCount
                )
            )
        )
        owner.micLevelState.j(owner.audioCallDataInteractor.dataSource.load())
        // The duration is saved only when batchCounter is 2 or more; 1 skips the save.
        if (owner.batchCounter >= 2) {
            owner.audioCallDataInteractor.dataSource.save(durationSeconds)
        }
        return Unit
    }
}
