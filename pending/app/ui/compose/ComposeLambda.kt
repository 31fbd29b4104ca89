/*
 * Bundles thirty different two-argument callbacks into one class. Each instance stores an integer
 * selector and two captured values, and invoke casts those captures to whatever types the selected
 * branch expects before running it. Most branches take a composer and an integer flags value, then
 * either take the short path at the top or emit UI built from the captures. Branches 3 and 4
 * instead take a scope and a boxed constraints value and return a result, and branch 14 takes a
 * list and a nullable flag. Branch 3 builds a new instance with selector 2 to wrap its content. A
 * capture of the wrong type fails with ClassCastException when invoke runs, not at construction.
 */
package app.ui.compose

import D0.D0_2
import E.s0_2
import E.w0_2
import Md.Z1_2
import P.N2_2
import P.O2_2
import P.g2_2
import T.m2_2
import androidx.compose.material3.Typography as o2_2
import T.t1_2
import com.stripe.android.uicore.elements.SectionFieldElement as L0_2
import androidx.compose.runtime.State as Y0_2
import android.os.Build
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.ComposeView
import com.cytero.rolechat.features.chat.messages.input.ChatInputView
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import app.chat4.C0_2
import app.chat4.t0_2
import app.chat4.u0_2
import app.chat4.z0_2
import app.proto.l2_2
import app.proto.u3_2
import app.proto.w6_2
import kotlin.jvm.internal.Lambda
import rd.G0_2
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState as J0_2

// Shared two-argument lambda; [id] selects which body runs on the captured values.
class ComposeLambda(
    @JvmField val id: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Stores the modifier in capturedA and the nullable function in capturedB under selector 6,
     * which is the order branch 6 reads them in. The parameter order here is the reverse of the
     * field order.
     */
    constructor(function: Function2<Any?, Any?, Any?>?, modifier: h0.o_2) : this(6, modifier, function)

    /**
     * Casts to generic function types only check the raw interface at runtime. A captured function
     * of the wrong arity or parameter types therefore fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches 7, 25 and 26 compare this by identity with the value read back from the
        // composer through Q. A match means nothing usable is stored yet, so a new handler is
        // built and stored.
        val empty: V.T_2 = V.m_2.a
        // Base modifier used as the starting point in branches 7, 12, 19 and 21. Branches 16 and
        // 17 read the same value again into a local.
        val modifier: h0.o_2 = h0.l_2.a
        // Selectors 0 to 28 each have a branch. Every other value, such as 29 or -1, falls through
        // to the else branch at the end.
        return when (id) {
            // Worked flags test: p2 = 6 gives 6 and 0xb = 2, so it takes the short path because
            // bit 2 is ignored. p2 = 10 gives 10 and 0xb = 10, so it renders. Branches 11 to 13
            // use mask 3 instead, where 10 and 3 = 2 does take the short path.
            0 -> {
                val composer = p1 as V.n_2
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // The flag is read from capturedA.f.value at call time. A null or non-Boolean
                    // value throws here before anything is emitted.
                    val value = (capturedA as A_2).f.value as Boolean
                    val visible: Boolean = value
                    val r2 = composer as V.r
                    // The same flag goes to d0 and then to h. The result of h is kept only for the
                    // hidden path below.
                    r2.d0(value)
                    val changed = r2.h(visible)
                    // When visible, the content from capturedB is invoked with flags 0. Otherwise
                    // only q receives the result of h.
                    if (visible) {
                        (capturedB as Function2<Any?, Any?, Any?>).invoke(r2, 0)
                    } else {
                        r2.q(changed)
                    }
                    // y runs on both paths, after either the content or q.
                    r2.y()
                }
                Unit
            }
            1 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val item = capturedA as D8.h_2
                    // The same capture is cast to both D8.h_2 and D8.b_2, so the item must be
                    // both. The text comes from field b.
                    val text = (item as D8.b_2).b
                    val view = capturedB as ChatInputView
                    // A8.c_2 is built from 10, the input view and the item, so that callback keeps
                    // references to both.
                    w6_2.e(text, A8.c_2(10, view, item), composer, 0)
                }
                Unit
            }
            // This is the body that branch 3 wraps. It calls the three-argument content with the
            // box scope built there, the composer and flags 0.
            2 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    (capturedA as Je.l_2<Any?, Any?, Any?, Any?>)
                        .invoke(capturedB as androidx.compose.foundation.layout.c_2, composer, 0)
                }
                Unit
            }
            3 -> {
                // A non-composer branch: p1 is the scope, and p2 boxes the constraints in field a.
                val scope = p1 as j0_2
                val constraints = (p2 as W0.a_2).a
                // Combines the constraints and the scope into one object, so the content can read
                // both from its receiver.
                val boxScope = androidx.compose.foundation.layout.c_2(constraints, scope)
                val content = capturedB as Je.l_2<Any?, Any?, Any?, Any?>
                // Re-enters this class with selector 2 so that the content receives boxScope
                // instead of the raw scope.
                val inner = ComposeLambda(2, content, boxScope)
                // The wrapper is passed to q under key -1945019079 with Unit as the slot value.
                // The result, the scope and the constraints then go to capturedA.b, and whatever
                // that returns is the result of this branch.
                val measurables = scope.q(Unit, d0.a_2(-1945019079, true, inner))
                (capturedA as N_2).b(scope, measurables, constraints)
            }
            4 -> {
                val scope = p1 as j0_2
                val constraints = (p2 as W0.a_2).a
                val state = capturedA as H.G_2
                // Builds H.L_2 from the captured state and the scope given by the caller.
                val itemScope = H.L_2(state, scope)
                // The constraints were unboxed from p2 above and are boxed again in a new W0.a_2
                // before the captured function gets them.
                val boxed = W0.a_2(constraints)
                (capturedB as Function2<Any?, Any?, Any?>).invoke(itemScope, boxed) as O_2
            }
            5 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // The holder is stored into itemScope.b.value before the content runs, so the
                    // content sees the holder obtained in this same call. The content is invoked
                    // with flags 8.
                    val holder = android.support.v4.media.session.b_2.V(composer)
                    val itemScope = capturedA as H.c0_2
                    itemScope.b.value = holder
                    (capturedB as Je.l_2<Any?, Any?, Any?, Any?>).invoke(itemScope, composer, 8)
                }
                Unit
            }
            6 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // capturedB may be null. In that case branch 6 falls back to M.d_2.b drawn
                    // with the captured modifier.
                    val function = capturedB as Function2<Any?, Any?, Any?>?
                    val r2: V.r
                    if (function == null) {
                        r2 = composer as V.r
                        // Each path passes its own integer key to b0. The single t(false) after
                        // the if runs on both paths, so every b0 here is followed by exactly one
                        // t(false).
                        r2.b0(1275643845)
                        M.d_2.b(capturedA as h0.o_2, r2, 0)
                    } else {
                        r2 = composer as V.r
                        r2.b0(1275643915)
                        function.invoke(r2, 0)
                    }
                    r2.t(false)
                }
                Unit
            }
            7 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // The dismiss button's modifier is tagged with the fixed string
                    // "simple_dialog_dismiss_button".
                    val buttonModifier = D0.N_2.s(modifier, "simple_dialog_dismiss_button")
                    val r2 = composer as V.r
                    r2.b0(-1997853676)
                    val onDismiss = capturedA as Function0<Unit>
                    // Remember pattern: the handler built by M.l_2(onDismiss, 3) is reused across
                    // calls. It is rebuilt and stored with n0 only when onDismiss has changed or
                    // the slot still holds the empty marker. On the first call the slot holds the
                    // marker, so a handler is created; later calls with the same onDismiss reuse
                    // it.
                    val changed = r2.i(onDismiss)
                    var remembered = r2.Q()
                    if (changed || remembered === empty) {
                        remembered = M.l_2(onDismiss, 3)
                        r2.n0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    r2.t(false)
                    val text = capturedB as String
                    // The button's content is Z1_2(text, 0) wrapped under key 180812490. The two
                    // trailing integers are passed as given.
                    g6.d_2.q(onClick, buttonModifier, false, null, null, null, d0.f_2.b(r2, 180812490, Z1_2(text, 0)), r2,
                        805306416, 508)
                }
                Unit
            }
            8 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // Uses field i of the captured O2_2 as the style. The content is wrapped as
                    // P.b_2(content, 5) under key 181426554 and passed with flags 48.
                    val textStyle = (capturedA as O2_2).i
                    val content = capturedB as Function2<Any?, Any?, Unit>
                    N2_2.a(textStyle, d0.f_2.b(composer, 181426554, P.b_2(content, 5)), composer, 48)
                }
                Unit
            }
            9 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // Field b of capturedB is read on every call, so the three-argument content
                    // gets its current value.
                    val value: g2_2 = (capturedB as P.Z1_2).b
                    (capturedA as Je.l_2<Any?, Any?, Any?, Any?>).invoke(value, composer, 0)
                }
                Unit
            }
            10 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // Forwards both captures unchanged, with flags 64.
                    S8.i_2.i(capturedA as S8.i_2, capturedB as V8.a_2, composer, 64)
                }
                Unit
            }
            11 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // Passes field j of the captured Typography together with the content.
                    m2_2.a((capturedA as o2_2).j, capturedB as Function2<Any?, Any?, Unit>, composer, 0)
                }
                Unit
            }
            12 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // The box modifier is built in layers: semantics on the base modifier with
                    // T.D_2.c, then h0.a_2.b with the pointer key and x_2(source, 1), then a
                    // chained tail.
                    val semantics = I0.m_2.a(modifier, false, T.D_2.c)
                    w0_2.a
                    val pointerKey = D0_2.a
                    val source = capturedA as s0_2
                    // On SDK 33 and above the chained tail is E.e_2.g(modifier). Below that it is
                    // the base modifier unchanged.
                    val boxModifier = h0.a_2.b(semantics, pointerKey, x_2(source, 1))
                        .m(if (Build.VERSION.SDK_INT >= 33) E.e_2.g(modifier) else modifier)
                    val r2 = composer as V.r
                    r2.b0(733328855)
                    val measurePolicy = E.s_2.c(h0.b_2.a, false, r2)
                    r2.b0(-1323940314)
                    val hash = r2.P
                    val locals = r2.p()
                    val factory = C0.j.b
                    val skippable = f0_2.j(boxModifier)
                    // If the composer's field a is not a V.d_2, V.x_2.E() runs and a
                    // NullPointerException is thrown, so nothing below is emitted.
                    if (r2.a !is V.d_2) {
                        V.x_2.E()
                        throw NullPointerException()
                    }
                    r2.e0()
                    // O selects between o(factory) and q0; the two paths never both run.
                    if (r2.O) {
                        r2.o(factory)
                    } else {
                        r2.q0()
                    }
                    // The measure policy and the locals are written with the setters C0.j.e and
                    // C0.j.d in that order.
                    V.x_2.R(r2, measurePolicy, C0.j.e)
                    V.x_2.R(r2, locals, C0.j.d)
                    val setHash = C0.j.f
                    // The hash is written only when O is true or the value read back with Q
                    // differs from P.
                    if (r2.O || r2.Q() != hash) {
                        o.l_2.v(hash, r2, hash, setHash)
                    }
                    o.l_2.w(0, skippable, V.D0_2(r2), r2, 2058660585)
                    // The state's value is read now and cast to a two-argument function. A value
                    // of any other type throws.
                    o3.a_2.u(0, (capturedB as Y0_2<*>).value as Function2<Any?, Any?, Unit>, r2, false, true)
                    // These two t(false) calls come after the two b0 calls made above.
                    r2.t(false)
                    r2.t(false)
                }
                Unit
            }
            13 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // A null capturedB throws NullPointerException here, before the content runs.
                    val value = (capturedB as t1_2?)!!
                    (capturedA as Je.l_2<Any?, Any?, Any?, Any?>).invoke(value, composer, 0)
                }
                Unit
            }
            14 -> {
                // Not a UI branch. p1 is the list of fields, p2 is the new optional flag, and the
                // result is Unit or null.
                val fields = p1 as List<*>
                var showOptional = p2 as Boolean?
                val controller = capturedA as Ud.c_2
                // Only a changed flag triggers an update of the elements.
                if (showOptional != controller.m) {
                    // Example: with m = false and p2 = true, m becomes true and the update runs. A
                    // second call with true leaves m alone and returns null. If p2 is null while m
                    // is not, m is set to null and no update runs.
                    controller.m = showOptional
                } else {
                    showOptional = null
                }
                // controller.g is put in front only when e is false. listOfNotNull also drops it
                // when it is null.
                val elements = listOfNotNull(if (!controller.e) controller.g else null) + fields
                if (showOptional != null) {
                    // When true, the captured map is used, or an empty map if it is null. When
                    // false, every key of controller.k is mapped: key Ud.O_2.N keeps its own
                    // value, and every other key takes its value from controller.b, or an empty
                    // string if none is found.
                    val values: Map<*, *> = if (showOptional) {
                        capturedB as Map<*, *>? ?: emptyMap<Any?, Any?>()
                    } else {
                        controller.k.mapValues { entry ->
                            if (entry.key == Ud.O_2.N) {
                                entry.value as String
                            } else {
                                controller.b[entry.key] as String? ?: ""
                            }
                        }
                    }
                    // Every element, including the prepended one, must be an L0_2. Each one
                    // receives the same values map.
                    for (element in elements) {
                        (element as L0_2).g(values)
                    }
                    // Returning Unit rather than null tells the caller that the elements were
                    // updated.
                    Unit
                } else {
                    null
                }
            }
            15 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // Field b of the captured Ud.g0_2 chooses between the two label forms.
                    val optional = (capturedA as Ud.g0_2).b
                    val labelRes = capturedB as Y0_2<*>
                    val r2: V.r
                    val label: String
                    // When optional, the resolved label becomes the single format argument of
                    // stripe_form_label_optional. Otherwise the resolved label is used as it is.
                    // Each path passes its own key to b0, and one t(false) follows both.
                    if (optional) {
                        val args = arrayOfNulls<Any>(1)
                        r2 = composer as V.r
                        r2.b0(1528385733)
                        // The state's value must be a Number, and its Int value is passed as the
                        // resource argument.
                        args[0] = U3.e_2.b0(r2, (labelRes.value as Number).toInt())
                        label = U3.e_2.a0(com.cytero.rolechat.R.string.stripe_form_label_optional, args, r2)
                    } else {
                        r2 = composer as V.r
                        r2.b0(1528385923)
                        label = U3.e_2.b0(r2, (labelRes.value as Number).toInt())
                    }
                    r2.t(false)
                    // The finished label is the only value taken from the captures in this call.
                    O4.l_2.h(label, null, false, composer, 0, 6)
                }
                Unit
            }
            16 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val base = h0.l_2.a
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val onDismiss = capturedA as Function0<Unit>
                    // The same onDismiss drives both the full-size box's handler A9.t_2(onDismiss,
                    // 15) and the button drawn inside.
                    val handler = A9.t_2(onDismiss, 15)
                    val boxModifier = h0.a_2.b(fillMaxSize, D0_2.a, handler)
                    val r2 = composer as V.r
                    r2.b0(733328855)
                    val measurePolicy = E.s_2.c(h0.b_2.a, false, r2)
                    r2.b0(-1323940314)
                    val hash = r2.P
                    val locals = r2.p()
                    val factory = C0.j.b
                    val skippable = f0_2.j(boxModifier)
                    if (r2.a !is V.d_2) {
                        V.x_2.E()
                        throw NullPointerException()
                    }
                    r2.e0()
                    if (r2.O) {
                        r2.o(factory)
                    } else {
                        r2.q0()
                    }
                    V.x_2.R(r2, measurePolicy, C0.j.e)
                    V.x_2.R(r2, locals, C0.j.d)
                    val setHash = C0.j.f
                    if (r2.O || r2.Q() != hash) {
                        o.l_2.v(hash, r2, hash, setHash)
                    }
                    o.l_2.w(0, skippable, V.D0_2(r2), r2, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The button is aligned with h0.b_2.c and given the offset 5f through a_2.o
                    // with mask 11.
                    K4.c_2.h(boxScope.a(androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, 5f, 0.0f, 11), h0.b_2.c),
                        0.0f, capturedA as Function0<Unit>, r2, 0, 2)
                    // The title fills the full width (1.0f), is aligned with h0.b_2.e, and reads
                    // its text from the captured state at call time.
                    val titleModifier = boxScope.a(androidx.compose.foundation.layout.d_2.d(base, 1.0f), h0.b_2.e)
                    c4.o_2.c((capturedB as Y0_2<*>).value as String, titleModifier, null, j.d, 0.0f, r2, 1572912, 4024)
                    o.l_2.x(r2, false, true, false, false)
                }
                Unit
            }
            17 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val base = h0.l_2.a
                    // Here the box modifier is E.e_2.h(E.e_2.j(base)) followed by the full-size
                    // element. The handler is built as A9.t_2(onDismiss, 16).
                    val paddedModifier = E.e_2.h(E.e_2.j(base)).m(androidx.compose.foundation.layout.d_2.c)
                    val onDismiss = capturedA as Function0<Unit>
                    val handler = A9.t_2(onDismiss, 16)
                    val boxModifier = h0.a_2.b(paddedModifier, D0_2.a, handler)
                    val r2 = composer as V.r
                    r2.b0(733328855)
                    val measurePolicy = E.s_2.c(h0.b_2.a, false, r2)
                    r2.b0(-1323940314)
                    val hash = r2.P
                    val locals = r2.p()
                    val factory = C0.j.b
                    val skippable = f0_2.j(boxModifier)
                    if (r2.a !is V.d_2) {
                        V.x_2.E()
                        throw NullPointerException()
                    }
                    r2.e0()
                    if (r2.O) {
                        r2.o(factory)
                    } else {
                        r2.q0()
                    }
                    V.x_2.R(r2, measurePolicy, C0.j.e)
                    V.x_2.R(r2, locals, C0.j.d)
                    val setHash = C0.j.f
                    if (r2.O || r2.Q() != hash) {
                        o.l_2.v(hash, r2, hash, setHash)
                    }
                    o.l_2.w(0, skippable, V.D0_2(r2), r2, 2058660585)
                    // The button's modifier uses offsets 5f and 8f with mask 12.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(base, 5f, 8f, 0.0f, 0.0f, 12)
                    K4.c_2.m(capturedA as Function0<Unit>, buttonModifier, null, 0L, r2, 0, 12)
                    // The title is full width, with offsets 70f and 52f under mask 5.
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(base,
                        1.0f), 0.0f, 70f, 0.0f, 52f, 5)
                    // A null titleSource gives a null text to c4.o_2.c instead of throwing.
                    val titleSource = capturedB as j7.a_2?
                    c4.o_2.c(titleSource?.b, titleModifier, null, j.a, 0.0f, r2, 1573304, 4024)
                    o.l_2.x(r2, false, true, false, false)
                }
                Unit
            }
            18 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val painter = capturedA as l0.f_2
                    val onClick = capturedB as Function0<Unit>
                    // The painter and the click callback are combined as Q9.c_2(painter, onClick,
                    // 4) and passed with true and flags 6.
                    h6.a_2.a(true, Q9.c_2(painter, onClick, 4), composer, 6)
                }
                Unit
            }
            19 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val semantics = I0.m_2.a(modifier, false, a1.b_2.e)
                    val popupLayout = capturedA as a1.r
                    // The value given to a.a_2.o is 1.0f when canCalculatePosition is true and
                    // 0.0f otherwise.
                    val popupModifier = a.a_2.o(f0_2.k(semantics, a1.h_2(popupLayout, 1)),
                        if (popupLayout.canCalculatePosition) 1.0f else 0.0f)
                    val contentState = capturedB as Y0_2<*>
                    // The state is passed unread into Md.I_2(contentState, 4), which is wrapped
                    // under key 606497925 and invoked after the layout setup with flags 6.
                    val content = d0.f_2.b(composer, 606497925, Md.I_2(contentState, 4))
                    val r3 = composer as V.r
                    r3.b0(1406149896)
                    val measurePolicy = a1.d_2.c
                    r3.b0(-1323940314)
                    val hash = r3.P
                    val locals = r3.p()
                    val factory = C0.j.b
                    val skippable = f0_2.j(popupModifier)
                    if (r3.a !is V.d_2) {
                        V.x_2.E()
                        throw NullPointerException()
                    }
                    r3.e0()
                    if (r3.O) {
                        r3.o(factory)
                    } else {
                        r3.q0()
                    }
                    V.x_2.R(r3, measurePolicy, C0.j.e)
                    V.x_2.R(r3, locals, C0.j.d)
                    val setHash = C0.j.f
                    if (r3.O || r3.Q() != hash) {
                        o.l_2.v(hash, r3, hash, setHash)
                    }
                    o.l_2.w(0, skippable, V.D0_2(r3), r3, 2058660585)
                    content.invoke(r3, 6)
                    r3.t(false)
                    r3.t(true)
                    r3.t(false)
                    r3.t(false)
                }
                Unit
            }
            20 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val item = capturedA as u0_2
                    // The item must be a t0_2 as well as a u0_2, and its entries come from a.w.
                    val entries = (item as t0_2).a.w
                    app.chat4.T_2.E
                    val viewModel = capturedB as app.chat4.T_2
                    // viewModel.j().C1 is passed through V.x_2.u with the composer. Both callbacks
                    // capture the view model and the item, under selectors 3 and 2.
                    u3_2.g(8, composer, V.x_2.u(viewModel.j().C1, composer), entries, ba.b_2(3, viewModel, item),
                        da.h_2(2, viewModel, item))
                }
                Unit
            }
            21 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // Padding 10f is applied to the base modifier. Fields u, v, w and x of the
                    // captured options are passed on in that order.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 10f)
                    val options = capturedB as z0_2
                    val onSelect = options.u
                    tf.d_2.f(paddedModifier, capturedA as chat.item.C_2, onSelect, options.v, options.w, options.x, composer, 70, 0)
                }
                Unit
            }
            22 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // Text comes from capturedB.a.d, and the call is the same as in branch 23.
                    val text = (capturedB as chat.item.D_2).a.d
                    ComposeView.B
                    C0_2.p(capturedA as C0_2, text, composer, 64)
                }
                Unit
            }
            23 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val message = capturedB as r8.w_2
                    // Falls back to message.l when a is null or its d is null.
                    val text = message.a?.d ?: message.l
                    ComposeView.B
                    C0_2.p(capturedA as C0_2, text, composer, 64)
                }
                Unit
            }
            24 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // The state's value must be an ic.d0_2 when it is read here.
                    val state = (capturedB as Y0_2<*>).value as ic.d0_2
                    CustomerSheetActivity.f
                    val activity = capturedA as CustomerSheetActivity
                    // activity.i() is called once for each callback. The callbacks are e8.q_2
                    // instances with selectors 25 and 26.
                    val viewModel = activity.i()
                    val onBack = e8.q_2(viewModel, 25)
                    val viewModel1 = activity.i()
                    l2_2.h(state, false, null, onBack, e8.q_2(viewModel1, 26), composer, 8, 6)
                }
                Unit
            }
            25 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val state = capturedA as ic.Z_2
                    val enabled = state.n
                    val r2 = composer as V.r
                    r2.b0(-1770911914)
                    val onAction = capturedB as Function1<Any?, Unit>
                    // Both handlers are built from the same onAction, with selectors 13 and 14,
                    // each under its own b0 key. Each one is rebuilt only when onAction changes or
                    // its slot holds the empty marker.
                    val changed = r2.i(onAction)
                    var remembered = r2.Q()
                    if (changed || remembered === empty) {
                        remembered = A9.a0_2(13, onAction)
                        r2.n0(remembered)
                    }
                    val firstHandler = remembered as Function1<Any?, Unit>
                    r2.t(false)
                    r2.b0(-1770911613)
                    val changed1 = r2.i(onAction)
                    var remembered1 = r2.Q()
                    if (changed1 || remembered1 === empty) {
                        remembered1 = A9.a0_2(14, onAction)
                        r2.n0(remembered1)
                    }
                    val secondHandler = remembered1 as Function1<Any?, Unit>
                    r2.t(false)
                    // Fields h, g, j, k and l of the state go between the two handlers in the
                    // order shown.
                    tf.m_2.l(enabled, state.h, state.g, state.j, firstHandler, state.k, state.l, secondHandler, null, null, r2,
                        2363456, 768)
                }
                Unit
            }
            26 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val r2 = composer as V.r
                    r2.b0(1759560864)
                    val onAction = capturedB as Function1<Any?, Unit>
                    val changed = r2.i(onAction)
                    var remembered = r2.Q()
                    // The edit handler C0.d0_2(29, onAction) is remembered in the same way as in
                    // branch 7.
                    if (changed || remembered === empty) {
                        remembered = C0.d0_2(29, onAction)
                        r2.n0(remembered)
                    }
                    val onEditIconPressed = remembered as Function0<Unit>
                    r2.t(false)
                    val state = capturedA as ic.d0_2
                    val isEditing = state.e()
                    val canEdit = state.d()
                    // Whether editing is shown comes from Gb.f_2.z over a(), c() and b(). That
                    // result, d() and the edit handler together form the edit action.
                    val showEdit = Gb.f_2.z(state.a(), state.c(), state.b())
                    val editAction = G0_2(canEdit, showEdit, onEditIconPressed)
                    val topBarState: J0_2 = K9.s_2.S(state.d, isEditing, editAction)
                    // The top bar is enabled exactly when f() returns false.
                    val enabled = !state.f()
                    r2.b0(1759561051)
                    val changed1 = r2.i(onAction)
                    var remembered1 = r2.Q()
                    if (changed1 || remembered1 === empty) {
                        // The navigation handler lc.b_2(0, onAction) is remembered separately
                        // under key 1759561051.
                        remembered1 = lc.b_2(0, onAction)
                        r2.n0(remembered1)
                    }
                    val onNavigation = remembered1 as Function0<Unit>
                    r2.t(false)
                    K4.c_2.q(topBarState, enabled, onNavigation, 0.0f, r2, 0, 8)
                }
                Unit
            }
            27 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val content = (capturedA as m3.m_2).B
                    // Runs the content B of the captured m3.m_2 on the captured entry with flags
                    // 8.
                    content.invoke(capturedB as l3.m_2, composer, 8)
                }
                Unit
            }
            28 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val entry = capturedA as l3.m_2
                    val destination = entry.b
                    // The entry's destination b must be an m3.h_2. Its content A receives
                    // capturedB, the entry and flags 72.
                    val content = (destination as m3.h_2).A
                    content.invoke(capturedB as y.i_2, entry, composer, 72)
                }
                Unit
            }
            else -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val state = capturedA as Y0_2<*>
                    // The state's value must be an md.B_2. Fields a, b and c are read from three
                    // separate reads of that value.
                    val lastFour = (state.value as md.B_2).a
                    val isTestMode = (state.value as md.B_2).b
                    val cvcState = (state.value as md.B_2).c
                    // The view model comes from the activity's d_3.value, which must be an md.A_2,
                    // and reaches the call wrapped in jd.m_2.
                    val viewModel = (capturedB as CvcRecollectionActivity).d_3.value as md.A_2
                    android.support.v4.media.session.b_2.i(lastFour, isTestMode, cvcState, jd.m_2(viewModel), composer, 0)
                }
                Unit
            }
        }
    }
}
