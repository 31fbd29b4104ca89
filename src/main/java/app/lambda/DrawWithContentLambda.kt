/*
 * Builds a cache-draw callback that draws the composable's content and then paints the gradient
 * from dependencies over it with SrcAtop blending. The outer lambda runs in the CacheDrawScope and
 * registers the inner one, which does the per-frame drawing.
 */
package app.lambda

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Lambda

class DrawWithContentLambda( val dependencies: BeanScope) : Lambda<DrawResult>(1), ((CacheDrawScope) -> DrawResult) {

    override fun invoke(cacheDrawScope: CacheDrawScope) =
        cacheDrawScope.onDrawWithContent(DrawContentLambda(dependencies))
}

private class DrawContentLambda(val dependencies: BeanScope) : Lambda<Unit>(1), ((ContentDrawScope) -> Unit) {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        with(contentDrawScope) {
            // Order matters: SrcAtop blends against pixels already drawn, so the content must be
            // drawn first.
            drawContent()
            // Paints the gradient only over what the content has drawn
            drawRect(dependencies.gradient, blendMode = BlendMode.SrcAtop)
        }
    }
}
