/*
 * Returns y.z_2.b joined with y.z_2.c through togetherWith, each given z.f_2.n(400, 0, null, 6)
 * and 2. The argument is ignored, and INSTANCE shares one object.
 */
package app.callbacks

import androidx.compose.animation.togetherWith
import kotlin.jvm.internal.Lambda

class FadeTransitionLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    // Builds the enter/exit transition used by the animated content.
    override fun invoke(p1: Any?): Any? {
        return y.z_2.b(z.f_2.n(400, 0, null, 6), 2) togetherWith y.z_2.c(z.f_2.n(400, 0, null, 6), 2)
    }

    companion object {
        @JvmField
        val INSTANCE = FadeTransitionLambda(1)
    }
}
