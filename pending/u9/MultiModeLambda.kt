/*
 * Acts as a one-argument function whose behaviour is fixed by the mode chosen at construction:
 * each mode casts receiver, captured and the argument to its own types. Modes 1 through 6 and 9
 * return Unit, 0 and 7 return computed values, and 8, 10, 11 and the last branch return what
 * D0.X_2 builds. An argument of the wrong type fails with ClassCastException at the first cast.
 */
package u9

import androidx.compose.ui.layout.Placeable.PlacementScope as W_2
import androidx.compose.ui.layout.Placeable as X_2
import Bf.t_2
import androidx.compose.runtime.State as Y0_2
import W0.i_2
import W0.k_2
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.MotionEvent
import com.cytero.rolechat.R
import com.cytero.widgets.ButtonBackgroundDrawable
import com.cytero.widgets.IconButton
import androidx.compose.ui.graphics.GraphicsLayerScope as N_2
import androidx.compose.ui.input.pointer.PointerInteropFilter as z_2
import y.l_2
import androidx.compose.animation.core.FiniteAnimationSpec as D_2
import z.M_2
import z.g0_2
import z.h0_2
import z.j0_2
import z.m_2
import androidx.compose.animation.core.Transition as n0_2
import androidx.compose.animation.core.TwoWayConverter as q0_2
import z.r0_2

class MultiModeLambda(
    private val mode: Int,
    private val receiver: Any?,
    private val captured: Any?,
) : (Any?) -> Any? {

    /**
     * Wraps a two-argument lambda in mode 9, with r0_2.a as captured, which mode 9 treats as a
     * TwoWayConverter.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(lambda: Function2<*, *, *>) : this(
        9,
        lambda as Function2<Any?, Any?, Any?>,
        r0_2.a,
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> {
                with(p1 as W0.b_2) {
                    // Both d() results are cast to Number and converted to Float, so any numeric
                    // type is accepted; each goes through s0 before the pair is combined.
                    i_2(
                        f5.b_2.f(
                            s0(((receiver as z.e_2<*, *>).d() as Number).toFloat()),
                            s0(((captured as z.e_2<*, *>).d() as Number).toFloat())
                        )
                    )
                }
            }

            1 -> {
                with(p1 as TypedArray) {
                    (receiver as ButtonBackgroundDrawable).also {
                        // The fraction is scaled to 0 to 255 by truncation, e.g. 0.5 gives 127;
                        // when index 0 is unset the default 1 gives 255.
                        it.backgroundAlpha = (getFloat(0, 1f) * 255).toInt()
                        it.style.apply {
                            b = getColor(5, b)
                            c = getColor(3, c)

                            // The index 4 dimension, or the icon_button_radius resource when it is
                            // absent, is the fallback for every other corner dimension read below.
                            getDimension(4, (captured as Resources).getDimension(R.dimen.icon_button_radius)).let { topStart ->
                                val topEnd = getDimension(6, topStart)
                                val bottomDimen = getDimension(7, topStart)

                                getDimension(1, topStart).let { bottomEnd ->
                                    val bottomStart = getDimension(2, topStart)

                                    // Eight slots are written in pairs, each value twice, in the
                                    // order topEnd, bottomDimen, bottomStart, bottomEnd.
                                    a.apply {
                                        set(0, topEnd)
                                        set(1, topEnd)

                                        set(2, bottomDimen)
                                        set(3, bottomDimen)

                                        set(4, bottomStart)
                                        set(5, bottomStart)

                                        set(6, bottomEnd)
                                        set(7, bottomEnd)
                                    }
                                }

                            }
                        }
                    }.refresh()
                }
                Unit
            }

            2 -> {
                with(p1 as TypedArray) {
                    // -1 marks an absent icon attribute, in which case the current icon is kept.
                    val iconResId = getResourceId(1, -1)
                    with(receiver as IconButton) {
                        if (iconResId != -1) {
                            icon = q1.i_2.a(
                                p1.resources,
                                iconResId,
                                (captured as Context).theme
                            )
                        }

                        contentMarginTop = getDimension(4, defaultContentMargin)
                        contentMarginLeft = getDimension(5, defaultContentMargin)
                        contentMarginRight = getDimension(6, defaultContentMargin)
                        contentMarginBottom = getDimension(3, defaultContentMargin)

                        iconGravity = getInt(7, 0)

                        isIconTintInherited = getBoolean(0, false)

                        // -1 is the tint used when index 2 is unset.
                        val defaultColor = -1

                        iconTint = getColor(2, defaultColor)
                    }
                }
                Unit
            }

            3 -> {
                val (tiltState, revealState) = (receiver as Y0_2<*>) to (captured as Y0_2<*>)

                (p1 as N_2).apply {
                    // Tilt is scaled by 3, 1 and -6 for three separate layer calls; a tilt of 2
                    // gives 6, 2 and -12.
                    g((tiltState.value as Number).toFloat() * 3f)
                    i((tiltState.value as Number).toFloat() * 1f)
                    k((tiltState.value as Number).toFloat() * -6f)
                    // Reveal maps through value × 0.6 + 0.4, so 0 gives 0.4, 0.5 gives 0.7 and 1
                    // gives 1.0, while b gets the raw value.
                    l((revealState.value as Number).toFloat() * 0.6f + 0.4f)
                    o((revealState.value as Number).toFloat() * 0.6f + 0.4f)
                    b((revealState.value as Number).toFloat())
                }
                Unit
            }

            4 -> {
                val event = p1 as MotionEvent

                // Only the down event records an outcome on the receiver: 2 when the handler
                // returns true, 3 otherwise; other events are forwarded with their result ignored.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val handled = (captured as z_2).a.invoke(event) as Boolean

                    (receiver as t_2).b = if (handled) 2 else 3
                } else (captured as z_2).a.invoke(event)
                Unit
            }

            5 -> {
                val drawScope = p1 as p0.d_2

                // Each particle is shifted to its offset, drawn, and shifted back by the negated
                // offset, so offsets never accumulate across particles.
                for (particle in ((receiver as x9.d_2).a.value as x9.e_2).a as List<x9.a_2>) {
                    val offsetX = m0.c_2.d(particle.a)
                    val offsetY = m0.c_2.e(particle.a)
                    (drawScope.j0().b as i.t_2).A(offsetX, offsetY)

                    val size = particle.c
                    val half = size / 2
                    val pivot = I4.h_2.t(half, half)
                    val drawContext = drawScope.j0()
                    val previousSize = drawContext.n()
                    drawContext.l().f()
                    (drawContext.b as i.t_2).y(pivot, particle.d)

                    // The drawn side truncates the particle size, e.g. 9.6 gives 9 by 9, while the
                    // pivot uses half of 9.6, which is 4.8.
                    val side = size.toInt()
                    p0.d_2.n0(drawScope, captured as n0.e_2, 0L, 0L, g6.d_2.m(side, side), 0.0f, null, 0, 1006)

                    drawContext.l().r()
                    drawContext.A(previousSize)
                    (drawScope.j0().b as i.t_2).A(-offsetX, -offsetY)
                }
                Unit
            }

            6 -> {
                val radius = (captured as y.t_2).c.l()

                (p1 as W_2).c(receiver as X_2, 0, 0, radius)
                Unit
            }

            7 -> {
                with(p1 as h0_2) {
                    // A missing or null state entry for a() or c() falls back to 0L.
                    val leftValue = (receiver as l_2).d[a()].let {
                        it as Y0_2<*>?
                    }?.let {
                        (it.value as k_2).a
                    } ?: 0L

                    val rightValue = receiver.d[c()].let {
                        it as Y0_2<*>?
                    }?.let {
                        (it.value as k_2).a
                    } ?: 0L

                    with((captured as y.k_2).b.value as y.N_2?) {
                        // z.f_2.m() is returned both when the captured value is null and when its
                        // b gives null.
                        when (this) {
                            null -> z.f_2.m()
                            else -> {
                                val left = k_2(leftValue)
                                val right = k_2(rightValue)
                                b.invoke(left, right) as D_2? ?: z.f_2.m()
                            }
                        }
                    }
                }
            }

            8 -> {
                with(receiver as M_2) {
                    // These side effects run before D0.X_2 is built with mode 9 from the same
                    // receiver and captured.
                    a.b(captured as z.I_2)

                    b.value = true

                    D0.X_2(9, this, captured)
                }
            }

            9 -> {
                with(p1 as m_2) {
                    (receiver as Function2<Any?, Any?, Any?>)(
                        e.value,
                        (captured as q0_2<Any?, Any?>).b.invoke(f)
                    )
                }
                Unit
            }

            // captured is added to receiver.i before D0.X_2 builds the returned value.
            10 -> {
                (receiver as n0_2).i.add(captured as n0_2)

                D0.X_2(
                    mode,
                    receiver,
                    captured
                )
            }

            11 -> {
                // Unlike 10 and 12, this mode changes nothing and only builds the result from the
                // cast receiver and captured.
                D0.X_2(
                    mode,
                    receiver as n0_2,
                    captured as g0_2
                )
            }

            else /* 12 */ -> {
                (receiver as n0_2).h.add(captured as j0_2)

                D0.X_2(
                    12,
                    receiver,
                    captured
                )
            }
        }
}
