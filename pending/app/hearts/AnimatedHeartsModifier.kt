/*
 * Draws animated floating hearts over a composable, sized from a dp value. The modifier converts
 * the heart size to pixels and remembers one shared holder. It starts a frame loop that moves the
 * hearts stored in that holder, and registers a size callback that reports layout size changes to
 * the same holder. It then combines the sized modifier with a drawing lambda that reads the holder
 * and the heart graphic.
 */
package app.hearts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.info.ui.InfoActionHandler
import u9.MultiModeLambda

public class AnimatedHeartsModifier (
    private val sizeDp: Float,
    private val heartGraphic: n0.e_2
)  {


    @Composable
    public fun Modifier.animatedHearts(): Modifier {
        val density = LocalDensity.current
        // The conversion uses the current screen density, so a sizeDp of 20 on a density of 2
        // gives 40 px.
        val maxHeartSizePx = with(density) { sizeDp.dp.toPx() }

        // The holder is created only once per composition, so it keeps the first pixel size even
        // if the density or sizeDp change later.
        val state = remember { ChatToolbarBindingImpl(maxHeartSizePx) }


        // The Unit key starts the loop once. It is cancelled when the modifier leaves composition,
        // which ends the loop's isActive check.
        LaunchedEffect(Unit) { HeartsAnimationCoroutine(state).run(this) }

        // The value 10 is passed as it stands. The handler is remembered so onSizeChanged gets the
        // same callback on every recomposition.
        val sizeHandler = remember { InfoActionHandler(state, 10) }

        return a_2.a(this.onSizeChanged(sizeHandler), MultiModeLambda(5, state, heartGraphic))
    }

}
