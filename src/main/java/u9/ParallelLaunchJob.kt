/*
 * Starts two endless animation loops side by side in the given scope, unless disabled or the state
 * flag is already true.
 */
package u9

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

internal class ParallelLaunchJob(
    private val enabled: Boolean,
    private val enabledState: MutableState<Boolean>,
    private val primaryAnimatable: z.e_2<Float, *>,
    private val secondaryAnimatable: z.e_2<Float, *>,
    private val tertiaryAnimatable: z.e_2<Float, *>,
) {

    suspend fun run(scope: CoroutineScope) {
        if (!enabled || enabledState.value) return

        // launch returns at once, so run finishes while both loops, which have no exit of their
        // own, keep running in the scope.
        scope.launch {
            DualSpringJob(primaryAnimatable, secondaryAnimatable).run()
        }

        scope.launch {
            SpringLoopJob(tertiaryAnimatable).run()
        }
    }
}
