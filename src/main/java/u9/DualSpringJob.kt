/*
 * Forever drives two animatables in turn to random whole-number targets between -4 and 4.
 */
package u9

import z.C_2
import z.b
import kotlin.random.Random

internal class DualSpringJob(
    private val primaryAnimatable: z.e_2<Float, *>,
    private val secondaryAnimatable: z.e_2<Float, *>
) {
    suspend fun run() {
        var i = 70
        while (true) {
            primaryAnimatable.b(
                IntRange(-4, 4).random(Random.Default).toFloat(),
                z.f_2.n(i, 0, C_2.d)
            )

            secondaryAnimatable.b(
                IntRange(-4, 4).random(Random.Default).toFloat(),
                z.f_2.n(i, 0, C_2.d)
            )

            // The first argument falls by 10 per pass, 70, 60, 50, 40, 30, then stays at 20.
            i = maxOf(i - 10, 20)
        }
    }
}
