package wizard

import app.analytics4.Screen
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The onboarding wizard's state: the step the navigator (app.analytics4.OnboardingViewModel) set
 * last. Collectors of [steps] get the current step first, then every step set after it, the same
 * step again included.
 */
class Session {
    private val mutableSteps = MutableSharedFlow<Screen>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val steps: Flow<Screen> = mutableSteps.asSharedFlow()

    val current: Screen?
        get() = mutableSteps.replayCache.firstOrNull()

    fun setState(screen: Screen) {
        mutableSteps.tryEmit(screen)
    }
}
