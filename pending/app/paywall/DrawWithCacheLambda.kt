/*
 * Creates the objects that DrawWithContentLambda keeps across frames: a path, an empty last-size
 * holder and painter.
 */
package app.paywall

import kotlin.jvm.internal.Ref
import n0.K_2

object DrawWithCacheLambda : (k0.d_2) -> Any {

    override fun invoke(drawScope: k0.d_2): Any {
        val painter = L.g_2.a(12)
        val drawState = K_2.j()
        val lastSize = Ref.ObjectRef<m0.f_2>()
        return drawScope.b(DrawWithContentLambda(drawState, drawScope, lastSize, painter))
    }
}
