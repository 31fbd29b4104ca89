/*
 * One-argument lambda whose integer kind selects the behaviour: kind 0 registers a gradient
 * overlay that is drawn over the content in a draw-cache scope, and every other kind returns null.
 * The companion object holds two shared instances.
 */
package app.lambda

import app.chat.screen.DrawOverlayBlock
import app.draw.DrawCacheScope
import app.gradients.Gradients
import app.graphics.ColorValue
import app.graphics.Colors

import kotlin.jvm.internal.Lambda

class AlphaGradientLambda(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Kind 0 returns whatever onDrawWithContent returns; any other kind returns null without using
     * its argument.
     */
    override fun invoke(drawWithCacheScope: Any?): Any? {
        return when (kind) {
            0 -> {
                val drawWithCache = drawWithCacheScope as DrawCacheScope
                // Transparent at the 55% stop, translucent black at the end
                val colors =
                    arrayOf(
                        0.55f to ColorValue(Colors.fromArgbInt(0)),
                        1.0f to ColorValue(Colors.fromArgbLong(0xCC000000))
                    )

                val brushDrawBlock = DrawOverlayBlock(Gradients.fromStops(*colors), 3)
                drawWithCache.onDrawWithContent(brushDrawBlock)
            }

            else -> null
        }
    }
    companion object {
        @JvmField
        val drawCacheInstance = AlphaGradientLambda(1, 0)
        @JvmField
        val fadeInstance = AlphaGradientLambda(1, 1)
    }
}
