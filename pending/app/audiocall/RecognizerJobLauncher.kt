package app.audiocall

import chat.item.CallState
import chat.item.InitialState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecognizerJobLauncher(private val jobRef: Ref.ObjectRef<Job?>, private val scope: CoroutineScope, private val owner: AudioCallViewModel) {

    /**
     * jobRef outlives each call, letting a later state stop a job launched earlier.
     */
    suspend fun run(item: CallState) {
        if (item is InitialState) {
            jobRef.element = scope.launch { DelayedRetry(owner).run() }
        } else {
            // Any other state stops the pending delayed job and waits for it to finish
            val job = jobRef.element
            if (job != null) {
                job.cancel(null)
                // A finished job stays referenced; cancelling and joining it again returns at
                // once.
                job.join()
            }
        }
    }
}
