/*
 * Runs many small composable bodies behind one three-argument function object. The integer kind,
 * given at construction, picks the body, and the types of the two captured values depend on that
 * kind. Most kinds either take a modifier and composer and return a derived modifier, or take a
 * scope, a composer and an integer of flags, emit content and return Unit. Values that must
 * outlive one invocation are read from the composer with Q or a helper and compared against the
 * sentinel V.m_2.a. They are rebuilt and stored with n0 only when that sentinel comes back, or
 * when g reports a key changed. Kinds 12 and 22 never touch a composer.
 */
package app.compose

import A.J_2
import androidx.compose.foundation.Indication as i0_2
import androidx.compose.foundation.IndicationModifier as m0_2
import A.s_2
import P.S0_2
import P.e2_2
import P.f2_2
import T.W1_2
import androidx.compose.runtime.State as Y0_2
import android.graphics.Typeface
import android.text.Spannable
import app.cards.ItemState
import app.chat.actions.ChatListItem
import app.chat.ui.ResponseLengthSelector
import app.chat.ui.showLabeledSwitch
import app.chatsettings.ChatSettingsState
import app.home2.HomeDispatchLambda
import app.lambda.DispatchLambda
import app.cards.InvokeLambda
import app.onboarding.ActionLambda
import app.session2.AppUtils
import com.cytero.rolechat.R
import com.cytero.rolechat.app_updates.AppUpdateActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Several composable lambdas of arity three merged into one class; [kind] selects the body,
 * [firstCapture] and [secondCapture] hold the captured values.
 */
public class ComposeLambdaSwitch(@JvmField val kind: Int, @JvmField val firstCapture: Any?, @JvmField val secondCapture: Any?) : Lambda<Any?>(3), Je.l_2 {
    /**
     * Kinds 0 to 23 each have a branch, and every other value, negatives included, falls to the
     * last branch. Each branch casts p1, p2, p3 and both captures to the types it expects, so a
     * capture of another type fails with ClassCastException at its cast. Several kinds, among them
     * every modifier-returning one, ignore p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kind 0 builds a modifier from an indication. firstCapture may be null, in which case
        // J_2.c is used instead. secondCapture must be the D.l_2 that is handed to a() together
        // with the composer.
        0 -> {
            val modifier = p1 as h0.o_2
            val composer = p2 as V.n_2
            composer as V.r
            composer.b0(-353972293)
            val indication = firstCapture as i0_2?
            val resolvedState = (indication ?: J_2.c).a(secondCapture as D.l_2, composer)
            composer.b0(1157296644)
            // The stored m0_2 is rebuilt only when g reports resolvedState changed or nothing was
            // stored yet. Otherwise the earlier instance is returned, so repeated invocations with
            // the same state yield the same modifier object.
            val invalid = composer.g(resolvedState)
            var next = composer.Q()
            if (invalid || next === V.m_2.a) {
                next = m0_2(resolvedState)
                composer.n0(next)
            }
            composer.t(false)
            val result = next as m0_2
            composer.t(false)
            result
        }
        // Kind 1 returns p1 extended by a_2.e with a remembered D.l_2 and a click lambda built
        // from onClick and the ItemState. Kinds 3, 10, 16 and 18 repeat this shape with other item
        // types and wrapper lambdas.
        1 -> {
            val modifier = p1 as h0.o_2
            val composer = p2 as V.n_2
            composer as V.r
            val remembered = z.k_2.b(composer, -713314254, 493757326)
            // z.k_2.b returns what was stored. A fresh source is made by o3.a_2.i only when that
            // is the sentinel, so the same D.l_2 is kept between invocations.
            val interactionSource = (if (remembered === V.m_2.a) o3.a_2.i(composer) else remembered) as D.l_2
            composer.t(false)
            val onClick = firstCapture as Function1<Any?, Any?>
            val item = secondCapture as ItemState
            // InvokeLambda(onClick, item, 0) is built anew on every invocation, not stored. The
            // trailing 28 is passed to a_2.e as given.
            val result = androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, InvokeLambda(onClick, item, 0), 28)
            composer.t(false)
            result
        }
        // Kind 2 ignores p1. It calls g6.d_2.r with the Y0_2 state from secondCapture, the
        // Function0 from firstCapture, and a modifier from a_2.o whose fourth value is 67f and
        // whose other three are 0.
        2 -> {
            val scope = p1 as y.p_2
            val composer = p2 as V.n_2
            val modifier = androidx.compose.foundation.layout.a_2.o(h0.l_2.a, 0.0f, 0.0f, 0.0f, 67f, 7)
            val onDismiss = firstCapture as Function0<Any?>
            g6.d_2.r(6, 0, composer, secondCapture as Y0_2, modifier, onDismiss)
            Unit
        }
        // Kind 3 has the same remembered-source click shape as kind 1, here for an Ia.d_2 item,
        // with A8.c_2 built from 17, onClick and item.
        3 -> {
            val modifier = p1 as h0.o_2
            val composer = p2 as V.n_2
            composer as V.r
            val remembered = z.k_2.b(composer, -713314254, 493757326)
            val interactionSource = (if (remembered === V.m_2.a) o3.a_2.i(composer) else remembered) as D.l_2
            composer.t(false)
            val onClick = firstCapture as Function1<Any?, Any?>
            val item = secondCapture as Ia.d_2
            val result = androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, A8.c_2(17, onClick, item), 28)
            composer.t(false)
            result
        }
        // Kind 4 combines a stored scope object, a stored state holder and an effect keyed on the
        // interaction source into the modifier returned by x0.D_2.a.
        4 -> {
            val modifier = p1 as h0.o_2
            val composer = p2 as V.n_2
            composer as V.r
            composer.b0(-102778667)
            composer.b0(773894976)
            composer.b0(-492369756)
            val nextScope = composer.Q()
            val empty = V.m_2.a
            // V.x_2.x with EmptyCoroutineContext runs only when the sentinel is read back. Later
            // invocations take the stored object, whose field a is then read.
            val scope = if (nextScope === empty) o3.a_2.l(V.x_2.x(EmptyCoroutineContext, composer), composer) else nextScope
            composer.t(false)
            val coroutineScope = (scope as V.A_2).a
            // o3.a_2.m returns the stored value, and V.x_2.J(null) creates and stores the holder
            // only when the sentinel comes back.
            var nextTooltipState = o3.a_2.m(composer, false, -492369756)
            if (nextTooltipState === empty) {
                nextTooltipState = V.x_2.J(null)
                composer.n0(nextTooltipState)
            }
            composer.t(false)
            val tooltipState = nextTooltipState as V.X_2
            // V.x_2.P wraps firstCapture together with the composer, and its result, not
            // firstCapture itself, is what M.D0_2 receives.
            val updatedAnchorBounds = V.x_2.P(firstCapture as Function1<Any?, Any?>, composer)
            composer.b0(-585649902)
            val changedState = composer.g(tooltipState)
            val interactionSource = secondCapture as D.l_2
            // dismissKey is true if either tooltipState or interactionSource is reported changed.
            // Both g calls always run, because Kotlin's infix or evaluates both sides; || would
            // skip the second call whenever the first is true.
            val dismissKey = changedState or composer.g(interactionSource)
            var next = composer.Q()
            if (dismissKey || next === empty) {
                // s_2 is built from 23 and both keys only when a key changed or nothing was
                // stored. The stored function is then given to V.x_2.c alongside
                // interactionSource.
                next = s_2(23, tooltipState, interactionSource)
                composer.n0(next)
            }
            val onDispose = next as Function1<Any?, Any?>
            composer.t(false)
            V.x_2.c(interactionSource, onDispose, composer)
            val result = x0.D_2.a(h0.l_2.a, interactionSource, M.D0_2(coroutineScope, tooltipState, interactionSource, updatedAnchorBounds, null))
            composer.t(false)
            result
        }
        // Kind 5 keeps a state made from firstCapture and an animatable seeded from it, and runs
        // an effect between the two. It then passes a stored function of the animatable's c to
        // secondCapture, whose result is the returned modifier.
        5 -> {
            val modifier = p1 as h0.o_2
            val composer = p2 as V.n_2
            composer as V.r
            composer.b0(759876635)
            composer.b0(-1589795249)
            composer.b0(-492369756)
            var scrollStateState = composer.Q()
            val empty = V.m_2.a
            if (scrollStateState === empty) {
                // V.x_2.A runs only on the first invocation at this position. No key is compared,
                // so a different firstCapture later does not recreate the state.
                scrollStateState = V.x_2.A(firstCapture as Function0<Any?>)
                composer.n0(scrollStateState)
            }
            composer.t(false)
            val targetState = scrollStateState as Y0_2
            composer.b0(-492369756)
            var scrimOverlayColorState = composer.Q()
            if (scrimOverlayColorState === empty) {
                // The seed is read from targetState once, when the animatable is created. Later
                // target values do not reseed it here.
                val initialValue = m0.c_2((targetState.value as m0.c_2).a)
                val visibilityThreshold = m0.c_2(O.D_2.c)
                scrimOverlayColorState = z.e_2(initialValue, O.D_2.b, visibilityThreshold, 8)
                composer.n0(scrimOverlayColorState)
            }
            composer.t(false)
            val animatable = scrimOverlayColorState as z.e_2
            // The effect is keyed on Unit, a value that is the same on every invocation, and
            // receives targetState and animatable through O.C_2.
            V.x_2.d(composer, Unit, O.C_2(targetState, animatable, null))
            val animationState = animatable.c
            composer.t(false)
            composer.b0(1714568984)
            // F.p_2 is rebuilt only when g reports animationState changed, so secondCapture keeps
            // receiving the same Function0 while the animatable's c is unchanged.
            val modifierChanged = composer.g(animationState)
            var next = composer.Q()
            if (modifierChanged || next === empty) {
                next = F.p_2(animationState, 4)
                composer.n0(next)
            }
            val overlayState = next as Function0<Any?>
            composer.t(false)
            val result = (secondCapture as Function1<Any?, Any?>).invoke(overlayState) as h0.o_2
            composer.t(false)
            result
        }
        // Kind 6 wraps content in a box whose modifier takes scale and alpha values from two
        // stored animatables, then emits content inside that box.
        6 -> {
            val content = p1 as Function2<Any?, Any?, Any?>
            val composer = p2 as V.n_2
            var flags = (p3 as Number).toInt()
            // When none of the bits in 0xe are set, 4 or 2 is added depending on i(content). For
            // example, flags 0 with i true becomes 4, and flags 0 with i false becomes 2.
            if ((flags and 0xe) == 0) {
                flags = flags or if ((composer as V.r).i(content)) 4 else 2
            }
            // The body is skipped through V() only when flags masked by 0x5b equal 18 and H() is
            // true. Flags 18 gives 18 and may skip, while flags 20 gives 16, so content runs.
            if ((flags and 0x5b) == 18 && (composer as V.r).H()) {
                composer.V()
            } else {
                // Both operands are null, so areEqual is true. That yields durationMillis 150, and
                // delayMillis 75 unless the list from Y0.a_2.a has exactly one element, in which
                // case it is 0.
                val areEqual = Intrinsics.areEqual(null as Any?, null as Any?)
                val durationMillis = if (areEqual) 150 else 75
                val delayMillis = if (areEqual && Y0.a_2.a(firstCapture as List<*>).size != 1) 75 else 0
                val alphaSpec = z.p0_2(durationMillis, delayMillis, z.C_2.d)
                val onFinished = M.G_2(secondCapture as S0_2, 15)
                composer as V.r
                var nextAlpha = z.k_2.b(composer, 1016418159, -492369756)
                val empty = V.m_2.a
                if (nextAlpha === empty) {
                    // The stored alpha starts at 0.0f when areEqual is true and at 1.0f otherwise.
                    // The stored scale below starts at 0.8f or 1.0f on the same condition.
                    nextAlpha = z.f_2.a(if (!areEqual) 1.0f else 0.0f)
                    composer.n0(nextAlpha)
                }
                composer.t(false)
                val alphaAnimatable = nextAlpha as z.e_2
                // The alpha effect is keyed on areEqual and is the only one given onFinished,
                // which is built from secondCapture. The scale effect further down gets null in
                // that place.
                V.x_2.d(composer, areEqual, e2_2(alphaAnimatable, areEqual, alphaSpec, onFinished, null))
                val alphaState = alphaAnimatable.c
                composer.t(false)
                val scaleSpec = z.p0_2(durationMillis, delayMillis, z.C_2.a)
                composer.b0(2003504988)
                composer.b0(-492369756)
                var nextScale = composer.Q()
                if (nextScale === empty) {
                    nextScale = z.f_2.a(if (areEqual) 0.8f else 1.0f)
                    composer.n0(nextScale)
                }
                composer.t(false)
                val scaleAnimatable = nextScale as z.e_2
                V.x_2.d(composer, areEqual, f2_2(scaleAnimatable, areEqual, scaleSpec, null))
                val scaleState = scaleAnimatable.c
                composer.t(false)
                // The current scale value fills the first two numeric positions of a_2.b and the
                // current alpha the third. The result is then wrapped by I0.m_2.a with false and
                // P.W_2(1, 4).
                val modifier = I0.m_2.a(
                    androidx.compose.ui.graphics.a_2.b(
                        h0.l_2.a,
                        (scaleState.b.value as Number).toFloat(),
                        (scaleState.b.value as Number).toFloat(),
                        (alphaState.b.value as Number).toFloat(),
                        0.0f,
                        0.0f,
                        null,
                        false,
                        0,
                        131064
                    ),
                    false,
                    P.W_2(1, 4)
                )
                // Box layout: node creation, then the content slot
                composer.b0(733328855)
                // The measure policy is built from h0.b_2.a before the node branch. The R calls
                // further down write it under C0.j.e.
                val measurePolicy = E.s_2.c(h0.b_2.a, false, composer)
                composer.b0(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val constructor = C0.j.b
                val layoutContent = A0.f0_2.j(modifier)
                // If composer.a is not a V.d_2, V.x_2.E() is called and a NullPointerException is
                // thrown, so nothing below runs for such a composer.
                if (composer.a !is V.d_2) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                // O selects between o(constructor) and q0(). In either case the measure policy and
                // local map are written afterwards under C0.j.e and C0.j.d.
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                V.x_2.R(composer, measurePolicy, C0.j.e)
                V.x_2.R(composer, localMap, C0.j.d)
                val setCompositeKeyHash = C0.j.f
                // C0.j.f is applied only when O is true or the stored value differs from P, so an
                // unchanged hash on a later invocation causes no write.
                if (composer.O || composer.Q() != compositeKeyHash) {
                    o.l_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                o.l_2.w(0, layoutContent, V.D0_2(composer), composer, 2058660585)
                // Only flags and 0xe are forwarded with content, which are the bits set at the top
                // of this branch.
                o3.a_2.u(flags and 0xe, content, composer, false, true)
                composer.t(false)
                composer.t(false)
            }
            Unit
        }
        // Kind 7 builds a box from a modifier chain with 1.0f and 300f, a background from n0.K_2.c
        // and L.g_2.a(28f), and 20f padding. Inside it, it emits a list whose items come from
        // firstCapture and whose clicks go to secondCapture.
        7 -> {
            val scope = p1 as y.p_2
            val composer = p2 as V.n_2
            val modifierCompanion = h0.l_2.a
            val background = androidx.compose.foundation.a_2.c(
                androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 300f),
                n0.K_2.c(587202559),
                L.g_2.a(28f)
            )
            val horizontalPadding = 20f
            val boxModifier = androidx.compose.foundation.layout.a_2.m(background, horizontalPadding, 0.0f, 2)
            composer as V.r
            composer.b0(733328855)
            val measurePolicy = E.s_2.c(h0.b_2.a, false, composer)
            composer.b0(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.p()
            val constructor = C0.j.b
            val layoutContent = A0.f0_2.j(boxModifier)
            if (composer.a !is V.d_2) {
                V.x_2.E()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.q0()
            }
            V.x_2.R(composer, measurePolicy, C0.j.e)
            V.x_2.R(composer, localMap, C0.j.d)
            val setCompositeKeyHash = C0.j.f
            if (composer.O || composer.Q() != compositeKeyHash) {
                o.l_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            o.l_2.w(0, layoutContent, V.D0_2(composer), composer, 2058660585)
            val listModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 56f, 0.0f, 0.0f, 13),
                1.0f
            )
            // The list's content padding reuses horizontalPadding, 20f, as its last value,
            // matching the box padding.
            val contentPadding = androidx.compose.foundation.layout.a_2.a(1, 0.0f, horizontalPadding)
            val list = firstCapture as List<*>
            val onItemClick = secondCapture as Function1<Any?, Any?>
            // Ca.b_2 bundles the captured list and callback with 4 into the list content, and 390
            // and 250 go to F.l_2.a as given.
            F.l_2.a(listModifier, null, contentPadding, false, null, null, null, false, Ca.b_2(list, onItemClick, 4), composer, 390, 250)
            o.l_2.x(composer, false, true, false, false)
            Unit
        }
        // Kind 8 shows ResponseLengthSelector for the c value of the settings, with secondCapture
        // as its callback and a modifier whose second value is 14f.
        8 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as V.n_2
            val flags = (p3 as Number).toInt()
            // Here the mask is 0x51 and the target 16. Flags 16 gives 16 and may skip when H() is
            // true, while flags 17 gives 17 and always draws.
            if ((flags and 0x51) == 16 && (composer as V.r).H()) {
                composer.V()
            } else {
                ResponseLengthSelector(
                    androidx.compose.foundation.layout.a_2.o(h0.l_2.a, 0.0f, 14f, 0.0f, 0.0f, 13),
                    (firstCapture as ChatSettingsState).c,
                    secondCapture as Function1<Any?, Any?>,
                    composer,
                    6,
                    0
                )
            }
            Unit
        }
        // Kind 9 shows a labeled switch whose checked value is ChatSettingsState.h, whose label is
        // the roleplay scenarios title resolved through AppUtils.b0, and whose callback is the
        // Function0 in secondCapture.
        9 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as V.n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && (composer as V.r).H()) {
                composer.V()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.o(h0.l_2.a, 0.0f, 10f, 0.0f, 0.0f, 13)
                val checked = (firstCapture as ChatSettingsState).h
                showLabeledSwitch(
                    6,
                    0,
                    composer,
                    modifier,
                    AppUtils.b0(composer, R.string.chat_settings_roleplay_scenarios_title),
                    secondCapture as Function0<Any?>,
                    checked
                )
            }
            Unit
        }
        10 -> {
            val modifier = p1 as h0.o_2
            val composer = p2 as V.n_2
            composer as V.r
            val remembered = z.k_2.b(composer, -713314254, 493757326)
            val interactionSource = (if (remembered === V.m_2.a) o3.a_2.i(composer) else remembered) as D.l_2
            composer.t(false)
            val onClick = firstCapture as Function1<Any?, Any?>
            val item = secondCapture as R9.a_2
            val result = androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, ActionLambda(7, onClick, item), 28)
            composer.t(false)
            result
        }
        // Kind 11 masks with 0x11 rather than 0x51, so only bits 1 and 16 decide the skip: flags
        // 16 may skip and flags 17 never does.
        11 -> {
            val scope = p1 as E.z_2
            val composer = p2 as V.n_2
            if (((p3 as Number).toInt() and 0x11) == 16 && (composer as V.r).H()) {
                composer.V()
            } else {
                W1_2.d(firstCapture as Function2<Any?, Any?, Any?>, secondCapture as Function2<Any?, Any?, Any?>, composer, 0)
            }
            Unit
        }
        // Kind 12 takes a span style in p1 and the start and end offsets in p2 and p3. It resolves
        // a Typeface through secondCapture and attaches it to the Spannable in firstCapture.
        12 -> {
            val spanStyle = p1 as K0.u_2
            val start = (p2 as Number).toInt()
            val end = (p3 as Number).toInt()
            val fontFamily = spanStyle.f
            // Missing style fields fall back before wrapping: the weight to P0.A_2.f, the style
            // value to 0 and the synthesis value to 1, which then go to P0.w_2 and P0.x_2.
            val fontWeight = spanStyle.c ?: P0.A_2.f
            val fontStyleValue = spanStyle.d?.a ?: 0
            val fontStyle = P0.w_2(fontStyleValue)
            val fontSynthesisValue = spanStyle.e?.a ?: 1
            val fontSynthesis = P0.x_2(fontSynthesisValue)
            // The cast fails if secondCapture returns anything but a Typeface. Flag 33 on the
            // following setSpan call is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
            // exactly at start or end is not covered by this span.
            val typeface = (secondCapture as Je.m_2).invoke(fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
            (firstCapture as Spannable).setSpan(N0.b_2(typeface, 1), start, end, 33)
            Unit
        }
        // Kind 13 builds a column, with 10f as the last value of its modifier, holding two
        // n6.h_2.a calls wired to the Function0 values in firstCapture and secondCapture.
        13 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as V.n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && (composer as V.r).H()) {
                composer.V()
            } else {
                val modifierCompanion = h0.l_2.a
                val spacing = 10f
                val columnModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7)
                composer as V.r
                // Column layout: node creation, then both buttons
                composer.b0(-483455358)
                val measurePolicy = E.y_2.a(E.m_2.c, h0.b_2.E, composer)
                composer.b0(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val constructor = C0.j.b
                val columnContent = A0.f0_2.j(columnModifier)
                if (composer.a !is V.d_2) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                V.x_2.R(composer, measurePolicy, C0.j.e)
                V.x_2.R(composer, localMap, C0.j.d)
                val setCompositeKeyHash = C0.j.f
                if (composer.O || composer.Q() != compositeKeyHash) {
                    o.l_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                o.l_2.w(0, columnContent, V.D0_2(composer), composer, 2058660585)
                val horizontalPadding = 20f
                // Both modifiers use 20f in the first and third positions. The first also uses 20f
                // in the second position, where the second modifier uses spacing, 10f.
                val firstModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, horizontalPadding, horizontalPadding, horizontalPadding, 0.0f, 8)
                n6.h_2.a(805306368, 476, 0L, X8.u_2.c, null, composer, firstModifier, null, firstCapture as Function0<Any?>, n6.n_2.a, false, false, false)
                val secondModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, horizontalPadding, spacing, horizontalPadding, 0.0f, 8)
                n6.h_2.a(805306368, 476, 0L, X8.u_2.d, null, composer, secondModifier, null, secondCapture as Function0<Any?>, n6.n_2.b, false, false, false)
                o.l_2.x(composer, false, true, false, false)
            }
            Unit
        }
        // Kind 14 passes fields b, a and e of the Zc.H_2 and field n of the Zc.P_2 to V4.b_2.g,
        // with 4680 and 16 as trailing arguments.
        14 -> {
            val scope = p1 as E.z_2
            val composer = p2 as V.n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && (composer as V.r).H()) {
                composer.V()
            } else {
                val addressState = firstCapture as Zc.H_2
                V4.b_2.g(addressState.b, (secondCapture as Zc.P_2).n, addressState.a, addressState.e, null, composer, 4680, 16)
            }
            Unit
        }
        // Kind 15 does not use the text in p1. The content description is the string resource
        // annotation.b resolved by AppUtils.b0, and annotation.c goes to L3.A_2.o with the q0.c_2
        // from secondCapture.
        15 -> {
            val text = p1 as String
            val composer = p2 as V.n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && (composer as V.r).H()) {
                composer.V()
            } else {
                val modifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.d(h0.l_2.a, 1.0f), 1.0f)
                val annotation = firstCapture as ce.a_2
                val contentDescription = AppUtils.b0(composer, annotation.b)
                L3.A_2.o(secondCapture as q0.c_2, contentDescription, modifier, null, null, 0.0f, annotation.c, composer, 392, 56)
            }
            Unit
        }
        // Kind 16 has the same click shape as kind 1 for an e9.c_2 item, wrapping onClick as
        // DispatchLambda(5, onClick, item).
        16 -> {
            val modifier = p1 as h0.o_2
            val composer = p2 as V.n_2
            composer as V.r
            val remembered = z.k_2.b(composer, -713314254, 493757326)
            val interactionSource = (if (remembered === V.m_2.a) o3.a_2.i(composer) else remembered) as D.l_2
            composer.t(false)
            val onClick = firstCapture as Function1<Any?, Any?>
            val item = secondCapture as e9.c_2
            val result = androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, DispatchLambda(5, onClick, item), 28)
            composer.t(false)
            result
        }
        // Kind 17 reads the value of the state in firstCapture on every invocation, so each run
        // passes the current l6.p_2. The two l6.c_2 callbacks both hold the activity and differ
        // only by 0 and 1.
        17 -> {
            val paddingValues = p1 as E.d0_2
            val composer = p2 as V.n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && (composer as V.r).H()) {
                composer.V()
            } else {
                val updateState = (firstCapture as Y0_2).value as l6.p_2
                val activity = secondCapture as AppUpdateActivity
                f5.b_2.a(updateState, null, l6.c_2(activity, 0), l6.c_2(activity, 1), composer, 0, 2)
            }
            Unit
        }
        // Kind 18 has the same click shape as kind 1 for a ChatListItem, wrapping onClick as
        // HomeDispatchLambda(3, onClick, item).
        18 -> {
            val modifier = p1 as h0.o_2
            val composer = p2 as V.n_2
            composer as V.r
            val remembered = z.k_2.b(composer, -713314254, 493757326)
            val interactionSource = (if (remembered === V.m_2.a) o3.a_2.i(composer) else remembered) as D.l_2
            composer.t(false)
            val onClick = firstCapture as Function1<Any?, Any?>
            val item = secondCapture as ChatListItem
            val result = androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, HomeDispatchLambda(3, onClick, item), 28)
            composer.t(false)
            result
        }
        // Kind 19 sizes a box from field a of the W0.e_2 held in firstCapture. Its background
        // comes from n0.u_2.b with 0.9f, 14 and the f() value of the local read by composer.m, and
        // it shows the qd.L_2 from secondCapture.
        19 -> {
            val scope = p1 as y.p_2
            val composer = p2 as V.n_2
            val alignment = h0.b_2.e
            val sizedModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.h(((firstCapture as V.X_2).value as W0.e_2).a),
                1.0f
            )
            val colorSchemeLocal = P.g0_2.a
            composer as V.r
            val background = androidx.compose.foundation.a_2.c(
                sizedModifier,
                n0.u_2.b(0.9f, 14, (composer.m(colorSchemeLocal) as P.e0_2).f()),
                n0.K_2.a
            )
            composer.b0(733328855)
            val measurePolicy = E.s_2.c(alignment, false, composer)
            composer.b0(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.p()
            val constructor = C0.j.b
            val layoutContent = A0.f0_2.j(background)
            if (composer.a !is V.d_2) {
                V.x_2.E()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.q0()
            }
            V.x_2.R(composer, measurePolicy, C0.j.e)
            V.x_2.R(composer, localMap, C0.j.d)
            val setCompositeKeyHash = C0.j.f
            if (composer.O || composer.Q() != compositeKeyHash) {
                o.l_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            o.l_2.w(0, layoutContent, V.D0_2(composer), composer, 2058660585)
            I4.o_2.Z(androidx.compose.foundation.layout.b_2.a, (secondCapture as Y0_2).value as qd.L_2, composer, 6)
            o.l_2.x(composer, false, true, false, false)
            Unit
        }
        // Kind 20 wraps the U3.k_2 in r9.d_2 with 4 on every run, without storing it, and passes
        // it to Gb.f_2.g with the Yc.k_2.
        20 -> {
            val scope = p1 as E.m0_2
            val composer = p2 as V.n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && (composer as V.r).H()) {
                composer.V()
            } else {
                val onClick = r9.d_2(secondCapture as U3.k_2, 4)
                Gb.f_2.g(firstCapture as Yc.k_2, onClick, composer, 8)
            }
            Unit
        }
        // Kind 21 keeps one x0.z_2 per position and rewires it on each run: a takes the latest
        // firstCapture, and the link to an x0.C_2 moves to secondCapture.
        21 -> {
            val modifier = p1 as h0.o_2
            val composer = p2 as V.n_2
            composer as V.r
            var nextState = z.k_2.b(composer, 374375707, -492369756)
            if (nextState === V.m_2.a) {
                nextState = x0.z_2()
                composer.n0(nextState)
            }
            composer.t(false)
            val holder = nextState as x0.z_2
            holder.a = firstCapture as Function1<Any?, Any?>
            // The old request's back-reference a is cleared before the new one is set, so a
            // request that was swapped out no longer points at this holder. With a null
            // secondCapture, the holder ends with b set to null.
            val previousRequest = holder.b
            if (previousRequest != null) {
                previousRequest.a = null
            }
            val newRequest = secondCapture as x0.C_2?
            holder.b = newRequest
            // A non-null request gets a pointing back at the holder, so holder.b and request.a
            // refer to each other until the next swap.
            if (newRequest != null) {
                newRequest.a = holder
            }
            composer.t(false)
            holder
        }
        // Kind 22 calls r on p2 with field a of p3, then chooses a packed size before calling r0
        // on the scope.
        22 -> {
            val scope = p1 as A0.P_2
            val placeable = (p2 as A0.M_2).r((p3 as W0.a_2).a)
            // When b0() is false, the size comes from the placeable's a and b. When it is true,
            // the same size is used only if firstCapture returns true for the current c value of
            // secondCapture; otherwise it is 0L.
            val size: Long = if (scope.b0()) {
                val value = (secondCapture as z.n0_2).c.value
                if (!((firstCapture as Function1<Any?, Any?>).invoke(value) as Boolean)) {
                    0L
                } else {
                    g6.d_2.m(placeable.a, placeable.b)
                }
            } else {
                g6.d_2.m(placeable.a, placeable.b)
            }
            // The size splits into its upper and lower 32 bits. For example, 0x0000000A00000014
            // gives 10 and 20, and 0L gives 0 and 0.
            A0.P_2.r0(scope, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), A0.a0_2(placeable, 12))
        }
        // Kind 23 builds app.chat.actions.B_2 around onItemClick only when g reports the callback
        // changed or nothing was stored, then passes field a of the z8.s_2 together with it to
        // tf.m_2.h.
        23 -> {
            val scope = p1 as G.q_2
            val composer = p2 as V.n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && (composer as V.r).H()) {
                composer.V()
            } else {
                val item = (firstCapture as z8.s_2).a
                composer as V.r
                composer.b0(1162453916)
                val onItemClick = secondCapture as Function1<Any?, Any?>
                val changed = composer.g(onItemClick)
                var next = composer.Q()
                if (changed || next === V.m_2.a) {
                    next = app.chat.actions.B_2(0, onItemClick)
                    composer.n0(next)
                }
                val onClick = next as Function1<Any?, Any?>
                composer.t(false)
                tf.m_2.h(null, item, onClick, composer, 64, 1)
            }
            Unit
        }
        else -> {
            // Kinds other than 0 to 23 land here. firstCapture serves as the base modifier, padded
            // with 8f, 16f, 8f and 6f in that order, for the z8.u_2 in secondCapture.
            val scope = p1 as G.q_2
            val composer = p2 as V.n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && (composer as V.r).H()) {
                composer.V()
            } else {
                val horizontalPadding = 8f
                val bottomPadding = 6f
                val topPadding = 16f
                v0.c_2.E(
                    androidx.compose.foundation.layout.a_2.n(firstCapture as h0.o_2, horizontalPadding, topPadding, horizontalPadding, bottomPadding),
                    secondCapture as z8.u_2,
                    composer,
                    0,
                    0
                )
            }
            Unit
        }
    }
}
