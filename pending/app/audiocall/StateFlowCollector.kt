/*
 * Converts vadRepository.textFlow into a StateFlow in the app coroutine scope, starting at null,
 * and passes its values through FlowCollector to ChatContentBinding(owner, 4).
 */
package app.audiocall

import kotlinx.coroutines.flow.SharingStarted as p0_2
import app.onboarding2.FlowCollector
import kotlinx.coroutines.flow.stateIn

class StateFlowCollector(val owner: AudioCallViewModel) {

    suspend fun run() {
        val vadRepository = owner.vadRepository
        val stateFlow = vadRepository.textFlow.stateIn(
            vadRepository.appCoroutineScope,
            p0_2.a,
            null
        )
        stateFlow.collect(FlowCollector(ChatContentBinding(owner, 4), 1))
    }
}
