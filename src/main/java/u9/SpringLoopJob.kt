/*
 * Repeatedly calls b toward 1.1f with z.f_2.n(1000), never leaving the loop.
 */
package u9

import z.b

internal class SpringLoopJob(
    private val animatable: z.e_2<Float, *>
) {
    suspend fun run() {
        while (true) {
            animatable.b(1.1f, z.f_2.n(1000))
        }
    }
}
