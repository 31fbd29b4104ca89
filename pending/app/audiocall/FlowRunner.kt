/*
 * Handles callEventsFlow with collectLatest; the shared job reference lets a later event cancel
 * the delayed job launched earlier in the given scope.
 */
package app.audiocall

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class FlowRunner(val owner: AudioCallViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val jobRef = Ref.ObjectRef<Job?>()
        owner.callEventsFlow.collectLatest { RecognizerJobLauncher(jobRef, scope, owner).run(it) }
    }
}
