/*
 * Writes measured layout sizes, in dp or px, into a shared MutableState, and builds a platform
 * magnifier modifier whose size callback writes into the same state. caseIndex chooses the
 * behaviour: cases 0 and 1 and the default case mutate inState and return Unit, while case 2
 * returns a modifier element. Because inState is typed Any?, what it holds depends on which case
 * last wrote it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall.ui

import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectableWrapper
import android.os.Build
import androidx.compose.foundation.MagnifierElement
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl
import androidx.compose.foundation.isPlatformMagnifierSupported
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

class MagnifierSizeLambda(
    density: Density,
    inState: MutableState<Any?>,
    caseIndex: Int,
) : (Any?) -> Any? {
    @JvmField val caseIndex: Int = caseIndex
    @JvmField val density: Density = density
    @JvmField val inState: MutableState<Any?> = inState

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val width = (p1 as LayoutCoordinates).size.width
                // Converts the width from px to dp and adds 16 dp, so with density 2 and a width
                // of 200 px the state becomes 116 dp.
                inState.value = with(density) { width.toDp() } + 16.dp
            }
            1 -> {
                // Converts a dp size to whole pixels, so with density 2 a size of 50 dp by 20.5 dp
                // gives IntSize(100, 41).
                val size = p1 as DpSize
                inState.value = with(density) {
                    IntSize(size.width.roundToPx(), size.height.roundToPx())
                }
            }
            2 -> {
                val center = p1 as () -> Offset
                val modifier = Modifier
                val sourceCenter: Density.() -> Offset = { center() }
                // A case 1 instance sharing this density and state, so each magnifier size change
                // is stored in inState as a pixel IntSize.
                val onSizeChanged = MagnifierSizeLambda(density, inState, 1)
                // Throws where the platform magnifier is unavailable, before any factory or
                // element is created.
                if (!isPlatformMagnifierSupported()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                // API level 28 exactly gets its own factory, and every other level that passes the
                // check uses the API 29 implementation.
                val factory: PlatformMagnifierFactory =
                    if (Build.VERSION.SDK_INT == 28) PlatformMagnifierFactoryApi28Impl else PlatformMagnifierFactoryApi29Impl
                val size = DpSize.Unspecified
                return if (isPlatformMagnifierSupported()) {
                    // The magnifier reads its source position by calling the captured center
                    // lambda, and it reports its size through onSizeChanged.
                    MagnifierElement(
                        sourceCenter,
                        null,
                        onSizeChanged as (DpSize) -> Unit,
                        Float.NaN,
                        true,
                        size,
                        Dp.Unspecified,
                        Dp.Unspecified,
                        true,
                        factory
                    )
                } else {
                    modifier.inspectableWrapper(NoInspectorInfo, modifier)
                }
            }
            else -> {
                // The default case stores the layout height in dp without the 16 dp added in the
                // width case.
                val height = (p1 as LayoutCoordinates).size.height
                inState.value = with(density) { height.toDp() }
            }
        }
        return Unit
    }
}
