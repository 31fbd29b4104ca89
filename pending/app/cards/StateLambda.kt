/*
 * Turns one observable holder into one-argument callbacks. Each call reads state.value afresh and
 * uses it to draw a path, set properties on a layer, set semantics or answer a yes/no question
 * about p. kind, fixed at construction, picks the branch, and each branch casts both p and
 * state.value to the types it expects, so a mismatch throws at call time. Kinds 2, 3, 7, 8 and 10
 * return a computed value; every other branch returns Unit.
 */
package app.cards

import app.compose.StateLambdaCaptured
import app.draft.DraftStatus
import app.gradient.GradientBrush
import app.payment.PaymentPhase
import app.payment.PaymentState
import kotlin.jvm.internal.Lambda

class StateLambda(@JvmField val state: V.Y0_2, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val drawScope = p as p0.d_2
                val canvasWidth = m0.f_2.e(drawScope.h())
                val height = m0.f_2.c(drawScope.h())
                // tipX sits backLen in from the right edge at half height, and baseX lies centerY
                // to the left of it, used at the top (0) and bottom (height) edges. For example,
                // width 100, height 20 and backLen 4 give a tip at (96, 10) and base points at x
                // 86.
                val centerY = height / 2.0f
                val progress = Oe.p_2.f((state.value as Number).toFloat(), 0.0f, 1.0f)
                // As progress rises from 0 to 1, armLength grows from 0 and backLen shrinks to 0,
                // so at progress 1 tipX equals the canvas width.
                val armLength = drawScope.g0(35) * progress
                val backLen = (1 - progress) * drawScope.g0(10)
                val path = n0.K_2.j()
                val tipX = canvasWidth - backLen
                path.e(tipX, centerY)
                val baseX = tipX - centerY
                path.d(baseX, 0.0f)
                path.e(tipX, centerY)
                path.d(baseX, height)
                path.e(tipX, centerY)
                path.d(armLength, centerY)
                // The fourth argument is 0.5 + progress * 0.5, so progress 0.5 gives 0.75, and
                // progress between 0 and 1 gives values from 0.5 to 1.0.
                p0.d_2.n(
                    drawScope,
                    path,
                    n0.u_2.g,
                    0.5f + progress * 0.5f,
                    p0.h_2(drawScope.g0(3), 0.0f, 1, 0, 26),
                    48
                )
                return Unit
            }
            1 -> {
                val layer = p as n0.N_2
                val b = state
                val rotation = Oe.p_2.f((b.value as Number).toFloat(), 0.0f, 1.0f)
                // Both values come from the same state: value 0.5 gives scale 1.125 for l and o
                // and 7.5 for k, while value 1 gives 1.25 and 15.
                val scale = Oe.p_2.f((b.value as Number).toFloat(), 0.0f, 1.0f) / 4.0f + 1.0f
                layer.l(scale)
                layer.o(scale)
                layer.k(rotation * 15.0f)
                return Unit
            }
            2 -> {
                val drawCache = p as k0.d_2
                val colors = arrayOfNulls<n0.u_2>(2)
                val firstColor = n0.K_2.d(4280022577L)
                colors[0] = n0.u_2(firstColor)
                val secondColor = n0.K_2.d(4278234641L)
                colors[1] = n0.u_2(secondColor)
                val brush = GradientBrush.brushOf(kotlin.collections.E_2.j(colors), 0.0f, 0.0f, 14)
                // The state object itself is captured, not its current value, so the lambda handed
                // to b reads whatever value the state holds when it runs.
                val captured = StateLambdaCaptured(brush, state)
                return drawCache.b(MessageLambda(12, captured))
            }
            3 -> {
                val floatValue = (p as Number).toFloat()
                // state.value must hold a one-argument function whose result is a Float; any other
                // result throws ClassCastException.
                return (state.value as Function1<Any?, Any?>).invoke(floatValue) as Float
            }
            4 -> {
                val packed = (p as m0.c_2).a
                (state.value as Function1<Any?, Any?>).invoke(m0.c_2(packed))
                return Unit
            }
            5 -> {
                val layer = p as n0.N_2
                layer.k((state.value as Number).toFloat())
                return Unit
            }
            6 -> {
                val semantics = p as I0.j
                I0.u_2.e(semantics, state.value as String)
                return Unit
            }
            // Kinds 7 and 8 behave the same way: p is only type-checked, and the result is the
            // negation of the Boolean held in state.
            7 -> {
                p as P.B1_2
                return !(state.value as Boolean)
            }
            8 -> {
                p as P.B1_2
                return !(state.value as Boolean)
            }
            9 -> {
                val layer = p as n0.N_2
                val b = state
                layer.l((b.value as Number).toFloat())
                layer.o((b.value as Number).toFloat())
                layer.x(n0.V_2.b)
                layer.d(false)
                return Unit
            }
            10 -> {
                val proposedValue = p as P.B1_2
                // Returns false only when the proposed value is Hidden while the payment phase is
                // Active; any other proposed value, or any other phase, is accepted.
                return proposedValue != P.B1_2.Hidden || (state.value as PaymentState).phase != PaymentPhase.Active
            }
            11 -> {
                val semantics = p as I0.j
                I0.u_2.g(semantics, 0)
                // A null status is handled the same way as one whose enabled flag is false.
                val value = state.value as DraftStatus?
                if (value == null || !value.enabled) {
                    I0.u_2.c(semantics)
                }
                return Unit
            }
            else -> {
                (p as n0.N_2).b((state.value as Number).toFloat())
                return Unit
            }
        }
    }
}
