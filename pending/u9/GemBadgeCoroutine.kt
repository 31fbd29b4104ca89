/*
 * When enabled, loads the gem drawable, assembles one particle-system configuration around it and
 * emits it on the shared flow, then sets the visible state to true.
 */
package u9

import Se.K_2
import androidx.compose.runtime.MutableState as X_2
import kotlinx.coroutines.flow.MutableSharedFlow as e0_2
import android.content.Context
import com.cytero.rolechat.R
import app.chat.compose2.m_2
import java.util.concurrent.TimeUnit

internal class GemBadgeCoroutine(
    private val enabled: Boolean,
    private val context: Context,
    private val flow: e0_2,
    private val visibleState: X_2<Boolean>,
) {
    suspend fun run() {
        if (!enabled) return
        Te.e_2.c()
        val gemDrawable = m_2.F(context, R.drawable.ic_gem)
        K_2.k(1000L)
        val drawables = listOf(gemDrawable)
        val emitter = Q8.f_2(Q8.e_2(100L, TimeUnit.MILLISECONDS))
        emitter.b = emitter.a / 100 / 1000.0f
        val position = Q8.m_2(0.5, 0.5)
        // One shape per drawable, so a single entry here.
        val shapes = drawables.map { Q8.q_2(it, false) }
        val sizes = listOf(Q8.t_2(3.0f, 44, 4))
        val rotation = Q8.o_2(0.5f, 13)
        val particleSystemConfig = Q8.b_2(
            listOf(
                Q8.h_2(0, 70.0f, 0.0f, sizes, null, shapes, position, rotation, emitter, 2889)
            )
        )
        flow.emit(particleSystemConfig)
        // Set only after emit returns, so the state never turns true before the configuration has
        // reached the flow.
        visibleState.value = true
    }
}
