/*
 * Supplies a stateless draw-cache callback that adds one gradient overlay over the content,
 * darkening only its lower part; it returns whatever drawOverlay returns, and the single object
 * can serve every caller.
 */
package app.cells

import app.chat.screen.DrawOverlayBlock
import app.draw.DrawCacheScope
import app.gems.reward.GradientFactory
import app.graphics.ColorUtils

private object BottomFadeGradient : (DrawCacheScope) -> Any? {
    override fun invoke(scope: DrawCacheScope): Any? = with(scope) {
        drawOverlay(
            block = DrawOverlayBlock(
                // Transparent up to 0.55, then fading to 80% opaque black at the end.
                gradient = GradientFactory.fromStops(
                    0.55f to ColorUtils.fromInt(0x00000000),
                    1f to ColorUtils.fromLong(0xCC000000),
                ),
            )
        )
    }
}
