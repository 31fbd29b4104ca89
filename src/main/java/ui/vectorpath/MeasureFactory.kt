/*
 * Produces the path measure holder that TrimPathPainter creates lazily on its first trim. The two
 * shared instances differ only in kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package ui.vectorpath

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.AndroidPathMeasure as MeasureHolder
import kotlin.jvm.internal.Lambda

/** Kind 0 creates a new path measure holder; any other kind returns [Unit]. */
class MeasureFactory(arity: Int, val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // A fresh platform PathMeasure is wrapped on each call.
            0 -> MeasureHolder(PathMeasure())
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val pathMeasure = MeasureFactory(0, 0)

        @JvmField
        val noOp = MeasureFactory(0, 1)
    }
}
