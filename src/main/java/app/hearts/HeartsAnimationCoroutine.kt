/*
 * Runs the per-frame physics for the floating hearts. Each frame it reads the holder's current
 * HeartsState, moves and rotates every heart by the elapsed time, and writes back a copy. The
 * first frame only records a timestamp.
 */
package app.hearts

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.util.Assume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.isActive
import kotlin.math.sign

class HeartsAnimationCoroutine(
    private val holder: ChatToolbarBindingImpl
 )  {



    /**
     * The loop runs until the calling scope is cancelled. It must run in a scope with an Android
     * frame clock, because it uses awaitFrame.
     */
    suspend fun run(scope: CoroutineScope) {

        if (!scope.isActive) return
        var lastTimeMs = 0L

        do {
            // The frame time is divided by 100_000, and every later step is scaled in those units.
            val deltaMs = awaitFrame() / 100_000
            // A zero lastTimeMs means no frame has been seen yet, so no delta exists and the
            // hearts stay put.
            if (lastTimeMs != 0L) {
                val deltaTime = deltaMs - lastTimeMs
                val currentState = holder.state.value
                val updatedList = currentState.hearts.map { updateHeart(it, deltaTime.toFloat(), currentState.size) }
                holder.state.value = currentState.copy(hearts = updatedList)
            }
            lastTimeMs = deltaMs

        } while (scope.isActive)
    }


    /**
     * Position and angle advance by velocity / 1000 * dt. The angle is kept within 0 to 360 by
     * positiveMod.
     */
    private fun updateHeart(p: HeartParticle, dt: Float, size: IntSize): HeartParticle {
        val (x, y) = p.position
        val (vx, vy) = p.velocity
        val dx = vx / 1000 * dt
        val dy = vy / 1000 * dt
        val newX = x + dx
        val newY = y + dy
        val a = p.angle + p.angularVelocity / 1000 * dt
        // a heart that has floated out past the top edge wraps around the canvas
        return if (newY + p.size < 0f) {
            Assume.that(vy <= 0f, HeartsUpwardAssumption)
            // A heart above the top that is still moving down is returned unchanged, so it does
            // not wrap.
            if (vy > 0f) p
            else p.copy(
                position = Offset(positiveMod(newX, size.width + p.size), positiveMod(newY, size.height + p.size)),
                angle = positiveMod(a, 360f)
            )
        } else {
            p.copy(position = Offset(newX, newY), angle = positiveMod(a, 360f))
        }
    }

    /**
     * For a positive modulus this gives a result from 0 up to the modulus. For example, 370 mod
     * 360 gives 10 and -10 mod 360 gives 350.
     */
    private fun positiveMod(value: Float, modulus: Float): Float {
        var result = value % modulus
        if (result != 0f && sign(result) != sign(modulus)) {
            result += modulus
        }
        return result
    }

}
