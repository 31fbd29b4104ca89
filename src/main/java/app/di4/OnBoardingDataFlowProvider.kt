package app.di4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Hot view over the onboarding-data flow, kept shared while subscribed and
 * for 5 seconds after the last subscriber leaves.
 */
class OnBoardingDataFlowProvider(
    private val getOnBoardingDataFlowInteractor: OnBoardingFlowBuilder
) {

    fun createStateFlow(scope: CoroutineScope): StateFlow<*> {
        val rawFlow = getOnBoardingDataFlowInteractor.buildFlow()
        // Holds null until the first emission. Upstream stops 5 s after the last subscriber
        // leaves, so a quick resubscribe reuses it.
        return rawFlow.map { it?.favouriteCharacterAvatar }.stateIn(
            scope,
            SharingStarted.WhileSubscribed(5000L),
            null
        )
    }
}
