package u9

import kotlinx.coroutines.CoroutineScope as H_2
import androidx.compose.runtime.MutableState as X_2
import kotlinx.coroutines.launch

internal class ParallelLaunchJob(
    private val enabled: Boolean,
    private val enabledState: X_2<Boolean>,
    private val primaryAnimatable: z.e_2<Float, *>,
    private val secondaryAnimatable: z.e_2<Float, *>,
    private val tertiaryAnimatable: z.e_2<Float, *>,
) {

    suspend fun run(scope: H_2) {
        // Nothing is started when disabled or when enabledState is already true.
        if (!enabled || enabledState.value) return

        // Both jobs loop forever, so each needs its own coroutine; running them in sequence would
        // never reach the second.
        scope.launch {
            DualSpringJob(primaryAnimatable, secondaryAnimatable).run()
        }

        scope.launch {
            SpringLoopJob(tertiaryAnimatable).run()
        }
    }
}
