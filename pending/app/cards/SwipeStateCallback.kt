/*
 * One function object serves several one-argument Compose callbacks. The value passed in and the
 * target held by the object are cast to whatever the chosen branch needs, and factor scales or
 * sizes the branch's output. Index 0 moves and tilts a graphics layer from a SwipeCardState
 * offset. Indexes 1 and 4 rebuild bottom-sheet anchors from a measured size and choose a sheet
 * value to settle on. Index 2 stores a scaled size, and 3 and 5 act after the node's own content
 * is drawn. If value or target has the wrong type for the index, invoke throws ClassCastException.
 */
package app.cards

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// Several single-argument callbacks share this class; index selects the body.
class SwipeStateCallback(
    private val factor: Float,
    private val target: Any,
    private val index: Int
) : (Any?) -> Unit {
    /**
     * Same object with the first two arguments swapped, so callers can pass target first.
     */
    constructor(target: Any, factor: Float, index: Int) : this(factor, target, index)

    /**
     * Any index other than 0 to 5, including a negative one, falls into the last branch.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val layer = value as GraphicsLayerScope
                val state = target as SwipeCardState
                // For example, with factor 1 and an offset x of 1200, translationX is 1200 and the
                // tilt is 20 degrees, while an x of 3000 gives 50, which is clamped to 40.
                layer.translationX = state.offsetAnimatable.value.offset.x * factor
                layer.translationY = state.offsetAnimatable.value.offset.y * factor
                // Tilt follows the horizontal offset, capped at 40 degrees either way.
                layer.rotationZ =
                    (state.offsetAnimatable.value.offset.x * factor / 60).coerceIn(-40f, 40f)
            }

            1 -> {
                val sheetSize = value as IntSize
                val sheetState = target as ModalBottomSheetState
                val anchorsBuilder = P.w1_2(factor, sheetState, sheetSize)
                val config = P.x0_2()
                anchorsBuilder.invoke(config)
                val anchorMap = config.a
                val newAnchors = P.b1_2(anchorMap)
                val hasAnchors = sheetState.b.d().a.size > 0
                val draggableState = sheetState.b
                var newTarget = draggableState.g.value as ModalBottomSheetValue
                // The current target from g is kept only when hasAnchors is false and anchorMap
                // contains it. Otherwise a new target is derived from the ordinal of h's value.
                if (hasAnchors || !anchorMap.containsKey(newTarget)) {
                    val ordinal = (draggableState.h.value as ModalBottomSheetValue).ordinal
                    newTarget = ModalBottomSheetValue.Hidden
                    // Ordinal 0 leaves Hidden. Ordinal 1 or 2 prefers HalfExpanded, then Expanded,
                    // falling back to Hidden if the map has neither. Any other ordinal throws. For
                    // example, ordinal 2 with a map of only Hidden and Expanded yields Expanded.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        if (anchorMap.containsKey(ModalBottomSheetValue.HalfExpanded)) {
                            newTarget = ModalBottomSheetValue.HalfExpanded
                        } else if (anchorMap.containsKey(ModalBottomSheetValue.Expanded)) {
                            newTarget = ModalBottomSheetValue.Expanded
                        }
                    }
                }
                draggableState.k(newAnchors, newTarget)
            }

            2 -> {
                val size = value as Size
                val width = size.width * factor
                val height = size.height * factor
                @Suppress("UNCHECKED_CAST")
                val sizeState = target as MutableState<Size>
                // State is written only when the scaled size differs. For example, a 200×100 size
                // with factor 0.5 stores 100×50 once and skips repeat writes.
                if (sizeState.value.width != width || sizeState.value.height != height) {
                    sizeState.value = Size(width, height)
                }
            }

            3 -> {
                val drawScope = value as ContentDrawScope
                drawScope.drawContent()
                // factor is treated as a width in dp, and a zero width draws nothing.
                if (Dp(factor) != 0.dp) {
                    // For example, density 2 and factor 1 give a 2 px stroke, so on a 100 px tall
                    // node it is centred at y 99 and covers rows 98 to 100.
                    val strokeWidth = drawScope.density * factor
                    // Line sits along the bottom edge, fully inside the bounds.
                    val y = drawScope.size.height - strokeWidth / 2
                    drawScope.drawLine(
                        (target as A.w_2).b,
                        Offset(0f, y),
                        Offset(drawScope.size.width, y),
                        strokeWidth
                    )
                }
            }

            4 -> {
                val sheetSize = value as IntSize
                val sheetState = target as SheetState
                val anchorsBuilder = P.w1_2(factor, sheetSize, sheetState, 1)
                val config = T.X_2()
                anchorsBuilder.invoke(config)
                val anchorMap = config.a
                val newAnchors = T.i0_2(anchorMap)
                val ordinal = ((sheetState.c.i as V.F_2).value as SheetValue).ordinal
                // Hidden is the default and is kept for ordinal 0. Ordinal 1 or 2 prefers
                // PartiallyExpanded, then Expanded, and any other ordinal throws.
                var newTarget = SheetValue.Hidden
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                        newTarget = SheetValue.PartiallyExpanded
                    } else if (anchorMap.containsKey(SheetValue.Expanded)) {
                        newTarget = SheetValue.Expanded
                    }
                }
                val draggableState = sheetState.c
                // Nothing is done when d() already equals the new anchors, so an unchanged size
                // does not reset the target.
                if (draggableState.d() != newAnchors) {
                    (draggableState.h as V.f0_2).value = newAnchors
                    val applyAnchors = P.C_2(9, draggableState, newTarget)
                    val mutex = (draggableState.d as T.h0_2).b
                    // tryLock does not wait: when the lock is free, the anchor update runs while
                    // it is held and is released even if it throws.
                    val locked = mutex.tryLock(null)
                    if (locked) {
                        try {
                            applyAnchors.invoke()
                        } finally {
                            mutex.unlock(null)
                        }
                    }
                    // Reached only when the lock was already held, in which case i is given the
                    // new target instead.
                    if (!locked) {
                        draggableState.i(newTarget)
                    }
                }
            }

            5 -> {
                val drawScope = value as ContentDrawScope
                drawScope.drawContent()
                if ((target as B.F0_2).e()) {
                    // factor is converted from dp to pixels with the draw scope's density before
                    // it is passed on.
                    I4.o_2.b0(drawScope, 0.0f, with(drawScope) { Dp(factor).toPx() })
                }
            }

            else -> {
                // value must be a Number, and its long value is passed with factor to e only while
                // d() returns false.
                val frameTimeNanos = (value as Number).toLong()
                val animationState = target as z.n0_2
                if (!animationState.d()) {
                    animationState.e(frameTimeNanos, factor)
                }
            }
        }
    }
}
