/*
 * Provides Compose pieces for the app's screens: price and balance headers, image, option and
 * action cards, chip rows, selection and gallery grids, loading and error states, and link-signup
 * and payment form sections. It also holds standalone helpers for raw-deflate inflation, dp
 * conversion, bank-account JSON parsing, an anonymous device id, tooltips and key events. Route
 * functions read state and callbacks from a view model and pass them to a Screen function. The
 * Screen function chooses a branch (loading, error, grid) and calls the smaller composables here,
 * shifting its dirty mask so each argument's change bits land in the slot the callee expects.
 * Outside the composer, the only shared mutable state touched is the device id held in I4.m_2,
 * which is filled under a lock on first use.
 */
package app.provider.common

import androidx.compose.foundation.ScrollState as P0_2
import A.k0_2
import A0.I_2
import A0.f0_2
import A9.a0_2
import com.stripe.android.link.ui.inline.LinkSignupMode as S_2
import B.m1_2
import androidx.compose.ui.node.ComposeUiNode.Companion as j
import D0.Z_2
import D0.q0_2
import androidx.compose.foundation.layout.PaddingValuesImpl as e0_2
import E.l0_2
import androidx.compose.foundation.layout.Arrangement as m_2
import E.s_2
import E.y_2
import F.v_2
import com.stripe.android.model.PaymentMethod.USBankAccount.USBankAccountHolderType as g1_2
import com.stripe.android.model.PaymentMethod.USBankAccount.USBankAccountType as h1_2
import com.stripe.android.model.PaymentMethod.USBankAccount.USBankNetworks as i1_2
import com.stripe.android.model.PaymentMethod.USBankAccount as j1_2
import androidx.compose.ui.text.TextStyle as B_2
import L.g_2
import L3.A_2
import Md.Y0_2
import P.U1_2
import androidx.compose.ui.text.font.FontStyle as w_2
import Se.K_2
import Se.Q0_2
import T.U0_2
import T.d0_2
import T.m2_2
import Ud.G0_2
import androidx.compose.runtime.SkippableUpdater as D0_2
import androidx.compose.runtime.MutableFloatState as b0_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.ComposerImpl as r
import V.x_2
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.M_2
import app.di4.l2_2
import com.cytero.rolechat.R
import app.profile4.i0_2
import androidx.compose.ui.Modifier.Companion as l_2
import androidx.compose.ui.Modifier as o_2
import app.proto.N2_2
import app.proto.w6_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import kotlin.collections.z_2
import coil.request.ImageRequest.Builder as h_2
import androidx.compose.ui.graphics.Color as u_2
import app.chat.compose.C_2
import app.chat.compose.U_2
import app.core2.a1_2
import app.core2.c1_2
import org.json.JSONException
import org.json.JSONObject
import chat.item.G_2
import chat.item.H_2
import chat.item.J_2
import app.chat.actions.D_2
import app.chat.actions.t_2

abstract class ComposeSections : dc.b_2, ec.a_2 {

    abstract fun asMap(): Map<*, *>

    companion object {

        // Draws a row holding the fixed text "210" followed by the ic_gem drawable at 20f. For
        // dirty, a defaulted modifier (defaults bit 0) sets slot bits 6. Otherwise, when the
        // caller left bits 1–3 at zero, the slot becomes 4 if composer.g(modifier) is true and 2
        // if it is false. Because 6 and 0xb is 2, a defaulted modifier passes the later test the
        // same way a 2 does.
        @JvmStatic
        fun GemPriceChip(modifier: o_2?, n_: n_2, changed: Int, defaults: Int) {
            // n_ is cast to ComposerImpl, so any other Composer implementation throws
            // ClassCastException here. Every composable in this companion opens with the same
            // cast.
            val composer = n_ as r
            composer.c0(-54514253)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is bypassed through composer.V() only when (dirty and 0xb) equals 2 and
            // composer.H() is also true. That means bit 0 and bit 3 are clear and bit 1 is set.
            // Any other slot value runs the layout below.
            if ((dirty and 0xb) == 2 && composer.H()) {
                composer.V()
            } else {
                // l_2.a replaces a defaulted modifier and is also the base for the text and icon
                // modifiers. The children therefore never inherit the caller's modifier, which
                // only reaches the row.
                val empty = l_2.a
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                // The caller's modifier is the innermost link. The background colour u_2.b(0.2f,
                // 14, u_2.g) with shape g_2.a(24f) is added over it, and then a_2.l with 12f and
                // 8f.
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.c(currentModifier, u_2.b(0.2f, 14, u_2.g), g_2.a(24f)), 12f, 8f)
                val verticalAlignment = h0.b_2.B
                val arrangement = m_2.e
                composer.b0(693286680)
                val measurePolicy = l0_2.a(arrangement, verticalAlignment, composer)
                composer.b0(-1323940314)
                // compositeKey is read before the node is created and compared with composer.Q()
                // further down. o.l_2.v runs only when composer.O is set or the stored value
                // differs, so an unchanged key causes no write.
                val compositeKey = composer.P
                val localMap = composer.p()
                val nodeFactory = j.b
                val content = f0_2.j(rowModifier)
                // Emitting a node requires composer.a to be a V.d_2. For any other type, x_2.E()
                // runs and a NullPointerException is thrown before anything is created. The same
                // guard precedes every node emitted in this companion.
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                // composer.O chooses between creating a node from nodeFactory and calling
                // composer.q0(). The same flag is tested again when deciding whether to write
                // compositeKey.
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                // The measure policy is written first, then the local map, then the key. The
                // content built by f0_2.j(rowModifier) is handed to o.l_2.w only after those
                // writes.
                x_2.R(composer, measurePolicy, j.e)
                x_2.R(composer, localMap, j.d)
                val setKey = j.f
                if (composer.O || composer.Q() != compositeKey) {
                    o.l_2.v(compositeKey, composer, compositeKey, setKey)
                }
                o.l_2.w(0, content, D0_2(composer), composer, 2058660585)
                val textModifier = androidx.compose.foundation.layout.a_2.o(empty, 0f, 0f, 4f, 0f, 11)
                val textStyle = U_2.d
                m2_2.b("210", textModifier, 0L, h6.a_2.K(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 3126, 0, 65524)
                val iconModifier = androidx.compose.foundation.layout.d_2.m(empty, 20f)
                A_2.o(L4.j.P(composer, R.drawable.ic_gem), null, iconModifier, null, null, 0f, null, composer, 440, 120)
                // o.l_2.x receives false, true, false, false, the same sequence ImageCard writes
                // out as four separate composer.t calls after its box content.
                o.l_2.x(composer, false, true, false, false)
            }
            // composer.x() may return null, and then no scope object is stored. Otherwise scope.d
            // gets an I9.d_2 built from the modifier actually used (l_2.a when defaulted) and the
            // raw changed and defaults, not dirty.
            val scope = composer.x()
            if (scope != null) {
                scope.d = I9.d_2(currentModifier, changed, defaults, 6)
            }
        }

        // Shows image.a through an image request in a clipped, clickable box and lays the caller's
        // content over it in the same box scope. No dirty mask is built and there is no skip path,
        // so the body runs on every call. The click lambda W7.c_2(onClick, 3) is kept in the
        // composer slot. It is rebuilt only when the onClick test below is true or the slot still
        // holds V.m_2.a.
        @JvmStatic
        fun ImageCard(
            modifier: o_2?, image: j7.m_2, onClick: Function0<*>, blurred: Boolean, content: Je.l_2, n_: n_2,
            changed: Int, defaults: Int
        ) {
            val composer = n_ as r
            composer.c0(90963665)
            // Defaults bit 0 is read directly to choose l_2.a. Unlike GemPriceChip, this never
            // feeds into a dirty value.
            val currentModifier: o_2? = if ((defaults and 1) != 0) l_2.a else modifier
            // The Context read from composer.m(Z_2.b) is needed by the request builder and by
            // G4.a_2 when blurred is set.
            val context = composer.m(Z_2.b) as Context
            val clipped = android.support.v4.media.session.b_2.H(
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.k(currentModifier, 5f), 1f), g_2.a(14f))
            composer.b0(-371870547)
            // Worked values for onClick's bits 7–9 in changed. At 0, 0 xor 0x180 = 384 > 256, so
            // composer.g(onClick) decides. At 0x100, the first test gives 128 and fails, but
            // (changed and 0x180) == 256 makes it true. At 0x180, both tests fail and the cached
            // lambda is kept.
            val clickInvalid = ((changed and 0x380) xor 0x180) > 256 && composer.g(onClick) ||
                (changed and 0x180) == 256
            var cachedClick = composer.Q()
            if (clickInvalid || cachedClick == V.m_2.a) {
                cachedClick = W7.c_2(onClick, 3)
                composer.n0(cachedClick)
            }
            val clickHandler = cachedClick as Function0<*>
            composer.t(false)
            val boxModifier = androidx.compose.foundation.a_2.f(7, clipped, null, clickHandler, false)
            val center = h0.b_2.e
            composer.b0(733328855)
            val measurePolicy = s_2.c(center, false, composer)
            composer.b0(-1323940314)
            val compositeKey = composer.P
            val localMap = composer.p()
            val nodeFactory = j.b
            val boxContent = f0_2.j(boxModifier)
            if (composer.a !is V.d_2) {
                x_2.E()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.q0()
            }
            x_2.R(composer, measurePolicy, j.e)
            x_2.R(composer, localMap, j.d)
            val setKey = j.f
            if (composer.O || composer.Q() != compositeKey) {
                o.l_2.v(compositeKey, composer, compositeKey, setKey)
            }
            o.l_2.w(0, boxContent, D0_2(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val imageModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.c(l_2.a, 0.75f), n6.n_2.a, null, 6)
            // A new builder is made on every call and request.c takes image.a. Only when blurred
            // is true is request.m set, to a one-element list holding G4.a_2(context, 17.0f). With
            // blurred false, nothing beyond the source is set.
            val request = h_2(context)
            request.c = image.a
            if (blurred) {
                request.m = A_2.j0(z_2.D(arrayOf<p4.b_2>(G4.a_2(context, 17.0f))))
            }
            c4.o_2.c(request.a(), imageModifier, center, A0.j.a, 0f, composer, 1769528, 3992)
            // content is ImageCard's fifth parameter (bits 13–15 of changed), and shifting right
            // by 9 moves those bits to 4–6 for the lambda call, with 6 in bits 1–3 for boxScope.
            // For example, changed = 0x4000 yields 6 or 0x20 = 0x26.
            content.invoke(boxScope, composer, 6 or ((changed shr 9) and 0x70))
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)
            // scope.d receives an I9.f_2 holding all five arguments plus the raw changed and
            // defaults. currentModifier is already l_2.a when defaults bit 0 was set.
            val scope = composer.x()
            if (scope != null) {
                scope.d = I9.f_2(currentModifier, image, onClick, blurred, content, changed, defaults)
            }
        }

        // Draws ic_private at 40f, tinted u_2.g, through d0_2.a, with the caller's modifier as the
        // base. The dirty and skip handling is the one-slot pattern of GemPriceChip. The scope
        // object differs only in the last I9.d_2 argument, 7 instead of 6.
        @JvmStatic
        fun PrivateIcon(modifier: o_2?, n_: n_2, changed: Int, defaults: Int) {
            val composer = n_ as r
            composer.c0(1954692426)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.H()) {
                composer.V()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = l_2.a
                }
                val iconModifier = androidx.compose.foundation.layout.d_2.m(currentModifier, 40f)
                d0_2.a(L4.j.P(composer, R.drawable.ic_private), null, iconModifier, u_2.g, composer, 3128, 0)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = I9.d_2(currentModifier, changed, defaults, 7)
            }
        }

        // Lays out a row with two parts. On the left is a weighted text column: a title from the
        // resource in balance.a and a subtitle formatted from balance.b with balance.c. On the
        // right is a column showing the common_balance label over balance.d and a gem icon. The
        // three nested layouts reuse nodeFactory, the setters and applierOk from the outer row.
        // The three o.l_2.x calls at the end close the amount row, the right column and the outer
        // row, in that order.
        @JvmStatic
        fun BalanceHeader(modifier: o_2?, balance: t_2, n_: n_2, changed: Int, defaults: Int) {
            val composer = n_ as r
            composer.c0(-252862352)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composer.g(modifier)) 4 else 2)
            } else {
                changed
            }
            // balance owns bits 4–6. A defaulted balance sets 0x30; otherwise an unset slot
            // becomes 32 when composer.g(balance) is true and 16 when it is false.
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(balance)) 32 else 16)
            }
            // 0x5b covers bit 0 and the tested bits of slots 0 and 1, and 18 = 2 + 16. Defaulted
            // values also match, since 6 and 0xb = 2 and 0x30 and 0x50 = 16. Only then, with
            // composer.H() true, is the body bypassed.
            if ((dirty and 0x5b) == 18 && composer.H()) {
                composer.V()
            } else {
                val empty = l_2.a
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                val verticalAlignment = h0.b_2.B
                composer.b0(693286680)
                val start = m_2.a
                val rowPolicy = l0_2.a(start, verticalAlignment, composer)
                composer.b0(-1323940314)
                val rowKey = composer.P
                val rowLocals = composer.p()
                val nodeFactory = j.b
                val rowContent = f0_2.j(currentModifier)
                // applierOk is computed once from composer.a and reused for the text column, the
                // balance column and the amount row, instead of reading composer.a again.
                val applierOk = composer.a is V.d_2
                if (!applierOk) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = j.e
                x_2.R(composer, rowPolicy, setMeasurePolicy)
                val setLocals = j.d
                x_2.R(composer, rowLocals, setLocals)
                val setKey = j.f
                if (composer.O || composer.Q() != rowKey) {
                    o.l_2.v(rowKey, composer, rowKey, setKey)
                }
                o.l_2.w(0, rowContent, D0_2(composer), composer, 2058660585)
                if (!(1.0f > 0.0)) {
                    val message = o.l_2.l("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message)
                }
                // The text column's only modifier is a LayoutWeightElement built from
                // Oe.p_2.c(1.0f, Float.MAX_VALUE) with true as its second argument. The caller's
                // modifier stays on the outer row.
                val weightElement = LayoutWeightElement(Oe.p_2.c(1.0f, Float.MAX_VALUE), true)
                val startAlignment = h0.b_2.E
                composer.b0(-483455358)
                val top = m_2.c
                val textColumnPolicy = y_2.a(top, startAlignment, composer)
                composer.b0(-1323940314)
                val textColumnKey = composer.P
                val textColumnLocals = composer.p()
                val textColumnContent = f0_2.j(weightElement)
                if (!applierOk) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, textColumnPolicy, setMeasurePolicy)
                x_2.R(composer, textColumnLocals, setLocals)
                if (composer.O || composer.Q() != textColumnKey) {
                    o.l_2.v(textColumnKey, composer, textColumnKey, setKey)
                }
                o.l_2.w(0, textColumnContent, D0_2(composer), composer, 2058660585)
                // The title text is looked up from the resource id balance.a. Its style copies
                // U_2.d with h6.a_2.K(20), and the amount text below builds the identical copy so
                // the two match.
                val title = U3.e_2.b0(composer, balance.a)
                val titleStyle = U_2.d
                m2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    B_2.a(titleStyle, 0L, h6.a_2.K(20), null, null, 0L, null, null, null, 5, 0L, null, null, 16744445),
                    composer, 0, 0, 65534)
                val spacing = 2f
                val subtitleModifier = androidx.compose.foundation.layout.a_2.o(empty, 0f, spacing, 0f, 0f, 13)
                val subtitleArgs = arrayOf<Any?>(balance.c)
                // The subtitle resource balance.b is formatted with exactly one argument,
                // balance.c.
                val subtitle = U3.e_2.a0(balance.b, subtitleArgs, composer)
                val captionStyle = U_2.e
                m2_2.b(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 48, 0, 65532)
                o.l_2.x(composer, false, true, false, false)
                // E.e_2.b inserts a d_2.q(empty, spacing) element between the two columns. The
                // same 2f spacing is reused for the subtitle, the amount row and the gem modifier.
                E.e_2.b(composer, androidx.compose.foundation.layout.d_2.q(empty, spacing))
                val endAlignment = h0.b_2.G
                composer.b0(-483455358)
                val balanceColumnPolicy = y_2.a(top, endAlignment, composer)
                composer.b0(-1323940314)
                val balanceColumnKey = composer.P
                val balanceColumnLocals = composer.p()
                val balanceColumnContent = f0_2.j(empty)
                if (!applierOk) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, balanceColumnPolicy, setMeasurePolicy)
                x_2.R(composer, balanceColumnLocals, setLocals)
                if (composer.O || composer.Q() != balanceColumnKey) {
                    o.l_2.v(balanceColumnKey, composer, balanceColumnKey, setKey)
                }
                o.l_2.w(0, balanceColumnContent, D0_2(composer), composer, 2058660585)
                m2_2.b(U3.e_2.b0(composer, R.string.common_balance), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65534)
                val amountRowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.t(empty, null, 3), 0f, spacing, 0f, 0f, 13)
                composer.b0(693286680)
                val amountRowPolicy = l0_2.a(start, verticalAlignment, composer)
                composer.b0(-1323940314)
                val amountRowKey = composer.P
                val amountRowLocals = composer.p()
                val amountRowContent = f0_2.j(amountRowModifier)
                if (!applierOk) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, amountRowPolicy, setMeasurePolicy)
                x_2.R(composer, amountRowLocals, setLocals)
                if (composer.O || composer.Q() != amountRowKey) {
                    o.l_2.v(amountRowKey, composer, amountRowKey, setKey)
                }
                o.l_2.w(0, amountRowContent, D0_2(composer), composer, 2058660585)
                // balance.d is shown through toString(), with no number formatting, just before
                // the gem icon.
                m2_2.b(balance.d.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    B_2.a(titleStyle, 0L, h6.a_2.K(20), null, null, 0L, null, null, null, 5, 0L, null, null, 16744445),
                    composer, 0, 0, 65534)
                val gemModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.g(empty, 0f, 20f, 1), spacing, 0f, 0f, 0f, 14)
                A_2.o(L4.j.P(composer, R.drawable.ic_gem), null, gemModifier, null, null, 0f, null, composer, 440, 120)
                o.l_2.x(composer, false, true, false, false)
                o.l_2.x(composer, false, true, false, false)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = A9.b_2(changed, defaults, 19, currentModifier, balance)
            }
        }

        // Shows one text formatted from resource title.a with the argument title.b, in U_2.d at
        // h6.a_2.K(20), over the caller's modifier with a_2.o values 16f and 6f. Change bits
        // follow BalanceHeader's two-slot pattern, with title in bits 4–6. The skip test is (dirty
        // and 0x5b) == 18.
        @JvmStatic
        fun SectionTitle(modifier: o_2?, title: z8.u_2, n_: n_2, changed: Int, defaults: Int) {
            val composer = n_ as r
            composer.c0(2087725847)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composer.g(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(title)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.H()) {
                composer.V()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = l_2.a
                }
                val textModifier = androidx.compose.foundation.layout.a_2.o(currentModifier, 0f, 16f, 0f, 6f, 5)
                m2_2.b(U3.e_2.a0(title.a, arrayOf<Any?>(title.b), composer), textModifier, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    B_2.a(U_2.d, 0L, h6.a_2.K(20), null, null, 0L, null, null, null, 5, 0L, null, null, 16744445),
                    composer, 0, 0, 65532)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = A9.b_2(changed, defaults, 20, currentModifier, title)
            }
        }

        // Shows text in style U_2.e and colour u_2.g, with a_2.o values 10f and 15f. The
        // parameters are declared as changed, defaults, n_, modifier, text, but the bits still
        // treat modifier as slot 0 and text as slot 1. Defaults bit 1 is the modifier and bit 2
        // the text.
        @JvmStatic
        fun Caption(changed: Int, defaults: Int, n_: n_2, modifier: o_2?, text: String) {
            val composer = n_ as r
            composer.c0(-216206937)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composer.g(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(text)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.H()) {
                composer.V()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = l_2.a
                }
                val textModifier = androidx.compose.foundation.layout.a_2.o(currentModifier, 0f, 10f, 0f, 15f, 5)
                val captionStyle = U_2.e
                // (dirty shr 3) and 0xe moves text's bits 4–6 into bits 1–3, because text is the
                // first argument of m2_2.b. For example, a text slot of 32 becomes 4. The constant
                // 0x180 marks the slot of the u_2.g colour argument.
                m2_2.b(text, textModifier, u_2.g, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, ((dirty shr 3) and 0xe) or 0x180, 0, 65528)
            }
            val scope = composer.x()
            if (scope != null) {
                // The scope object gets the modifier actually used, the text, and the raw changed
                // and defaults.
                scope.d = Y0_2(currentModifier, text, changed, defaults, 2)
            }
        }

        /** Waits for the first value of [flow]; on timeout the result is a failure carrying [message]. */
        @JvmStatic
        suspend fun awaitWithTimeout(flow: Se.N_2, timeoutMillis: Long, message: ic.l0_2): Any? {
            // A non-null value from Q0_2.c is returned as is. Only on null is message invoked and
            // its result cast to String, and a non-String result throws ClassCastException. The
            // IllegalStateException is passed to l2_2.s and that value returned; nothing is thrown
            // here.
            val value = Q0_2.c(K_2.F(timeoutMillis), ic.m_2(flow, null))
            return value ?: l2_2.s(IllegalStateException(message.invoke() as String))
        }

        /** Inflates raw deflate data (no zlib header). */
        @JvmStatic
        @Throws(IOException::class)
        fun inflate(data: ByteArray): ByteArray {
            // stream and inflater start as null so the catch block can release whatever was
            // created before a failure. If Inflater(true) itself throws, both are still null and
            // the ?. calls do nothing.
            var stream: InflaterInputStream? = null
            var inflater: Inflater? = null
            val result: ByteArray
            try {
                // true selects the nowrap mode of java.util.zip.Inflater, so the input must carry
                // no zlib header or checksum trailer.
                inflater = Inflater(true)
                stream = InflaterInputStream(ByteArrayInputStream(data), inflater)
                val output = ByteArrayOutputStream()
                // Output is copied in chunks of at most 1024 bytes. read returns -1 at the end of
                // the stream, and the <= 0 test turns that into the loop exit.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read <= 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                result = output.toByteArray()
            } catch (e: Throwable) {
                stream?.close()
                inflater?.end()
                throw e
            }
            // close() on an InflaterInputStream given its own Inflater does not end that Inflater,
            // so end() is called explicitly on the success path as well.
            stream?.close()
            inflater?.end()
            return result
        }

        /** Marks each message as the first or a following bubble of a group, based on the next message. */
        @JvmStatic
        fun assignBubblePositions(list: List<*>, showReplies: Boolean): ArrayList<Any?> {
            // result is presized to list.size and gets exactly one entry per input element, in the
            // same order. Each element is cast to J_2, so any other element throws
            // ClassCastException. Only the following element decides the position, so the last
            // element has no next and always gets FIRST. Types other than r8.z_2, H_2,
            // chat.item.B_2 and G_2 are added unchanged.
            val result = ArrayList<Any?>(list.size)
            list.forEachIndexed { index, element ->
                var item: Any? = element as J_2
                val previous = list.getOrNull(index - 1) as J_2?
                val next = list.getOrNull(index + 1) as J_2?
                if (item is r8.z_2) {
                    // An r8.z_2 gets SECOND when the next element is an H_2 whose u equals this d,
                    // or another r8.z_2 with the same d. Its position never carries a reply
                    // preview. Example: a z_2 with d = 5 followed by an H_2 with u = 5 gets
                    // SECOND; followed by one with u = 6, it gets FIRST.
                    val message = item
                    item = r8.z_2.p(message, null, 0L, false, 0L, false, null,
                        if (next is H_2 && message.d == next.u) r8.r(r8.p_2.SECOND, null)
                        else if (next is r8.z_2 && message.d == next.d) r8.r(r8.p_2.SECOND, null)
                        else r8.r(r8.p_2.FIRST, null), false, null, 65407)
                } else if (item is H_2) {
                    // An H_2 gets SECOND only when the next element is an H_2 with equal u; a
                    // following r8.z_2 does not count. For three H_2 with u = 1, 1, 2, the
                    // positions are SECOND, FIRST, FIRST. The preview is built from message.a.v
                    // only when that is non-null.
                    val message = item
                    val reply = message.a.v
                    var preview: r8.q_2? = null
                    if (reply != null) {
                        preview = replyPreview(reply, showReplies)
                    }
                    val position = if (next is H_2 && message.u == next.u) {
                        r8.r(r8.p_2.SECOND, preview)
                    } else {
                        r8.r(r8.p_2.FIRST, preview)
                    }
                    item = H_2.p(message, position, false, false, false, 65533)
                } else if (item is chat.item.B_2) {
                    // chat.item.B_2 and G_2 always get FIRST, whatever follows them. message.a.v
                    // is passed to replyPreview even when null, and replyPreview then returns
                    // null.
                    val message = item
                    val preview = replyPreview(message.a.v, showReplies)
                    item = chat.item.B_2.p(message, r8.r(r8.p_2.FIRST, preview), false, false, false, 262139)
                } else if (item is G_2) {
                    val message = item
                    val preview = replyPreview(message.a.v, showReplies)
                    item = G_2.p(message, r8.r(r8.p_2.FIRST, preview), false, false, 524223)
                }
                result.add(item)
            }
            return result
        }

        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp scaled by the display
        // density. At density 2.0, 8 dp gives 16.0f.
        @JvmStatic
        fun dpToPx(resources: Resources, dp: Int): Float {
            return TypedValue.applyDimension(1, dp.toFloat(), resources.displayMetrics)
        }

        @JvmStatic
        fun viewDpToPx(view: View, dp: Float): Float {
            val resources = view.resources
            return TypedValue.applyDimension(1, dp, resources.displayMetrics)
        }

        @JvmStatic
        fun viewIntDpToPx(view: View, dp: Int): Float {
            val resources = view.resources
            return dpToPx(resources, dp)
        }

        @JvmStatic
        fun fragmentDpToPx(fragment: androidx.fragment.app.F_2, dp: Int): Int {
            val resources = fragment.resources
            return dpToPx(resources, dp).toInt()
        }

        @JvmStatic
        fun overflowEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        /** 1 = weight needs synthesis, 2 = style needs synthesis, 3 = both. */
        @JvmStatic
        fun synthesisFlags(weight: P0.A_2, style: Int): Int {
            // Bold means weight.a(P0.A_2.d) >= 0, so P0.A_2.d itself and anything comparing above
            // it counts. Italic comes from w_2.a(style, 1). Worked cases: bold alone gives 1,
            // italic alone 2, both 3, neither 0.
            val result: Int
            val isBold = weight.a(P0.A_2.d) >= 0
            val isItalic = w_2.a(style, 1)
            result = if (isItalic && isBold) {
                3
            } else if (isBold) {
                1
            } else if (isItalic) {
                2
            } else {
                0
            }
            return result
        }

        @JvmStatic
        fun getAnonymousDeviceId(context: Context): String {
            if (I4.m_2.a() == null) {
                synchronized(I4.m_2.c()) {
                    if (I4.m_2.a() == null) {
                        val stored = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .getString("anonymousAppDeviceGUID", null)
                        // Each write to I4.m_2.e happens only when c5.a_2.b(I4.m_2::class.java) is
                        // false. Any Throwable from the write goes to c5.a_2.a instead of
                        // propagating.
                        if (!c5.a_2.b(I4.m_2::class.java)) {
                            try {
                                I4.m_2.e = stored
                            } catch (e: Throwable) {
                                c5.a_2.a(I4.m_2::class.java, e)
                            }
                        }
                        if (I4.m_2.a() == null) {
                            // The new id is "XZ" followed by a random UUID string. The value
                            // persisted is what I4.m_2.a() returns after the assignment, not the
                            // local string. apply() writes asynchronously, so the id is in memory
                            // before it reaches disk.
                            val uuid = UUID.randomUUID()
                            val generated = "XZ$uuid"
                            if (!c5.a_2.b(I4.m_2::class.java)) {
                                try {
                                    I4.m_2.e = generated
                                } catch (e: Throwable) {
                                    c5.a_2.a(I4.m_2::class.java, e)
                                }
                            }
                            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString("anonymousAppDeviceGUID", I4.m_2.a()).apply()
                        }
                    }
                }
            }
            val id = I4.m_2.a()
            // If neither the stored nor the generated value ended up in I4.m_2.a(), the method
            // throws IllegalStateException instead of returning null.
            if (id == null) {
                throw IllegalStateException("Required value was null.")
            }
            return id
        }

        @JvmStatic
        fun eventKey(event: KeyEvent): Long {
            return N2_2.n(event.keyCode)
        }

        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            val action = event.action
            val type: Int
            if (action != 0) {
                type = if (action != 1) 0 else 1
            } else {
                type = 2
            }
            return type
        }

        @JvmStatic
        fun addAnchor(state: b1.h_2, anchor: b1.i_2) {
            val reference = b1.d_2(state, anchor, 0, 0, 0)
            state.a.add(reference)
        }

        @JvmStatic
        fun buildModule(moduleDeclaration: Function1<*, *>): Fg.a_2 {
            val module = Fg.a_2(false)
            (moduleDeclaration as Function1<Any?, Any?>).invoke(module)
            return module
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseUsBankAccount(json: JSONObject): j1_2 {
            val holderTypes = X.a_2(g1_2.d, 2)
            var foundHolderType: Any? = null
            while (holderTypes.hasNext()) {
                val candidate = holderTypes.next() as g1_2
                if (a.a_2.I("account_holder_type", json) == candidate.a) {
                    foundHolderType = candidate
                    break
                }
            }
            val holderType = foundHolderType as g1_2?
            val accountHolderType = holderType ?: g1_2.UNKNOWN
            val accountTypes = X.a_2(h1_2.d, 2)
            var foundAccountType: Any? = null
            while (accountTypes.hasNext()) {
                val candidate = accountTypes.next() as h1_2
                if (a.a_2.I("account_type", json) == candidate.a) {
                    foundAccountType = candidate
                    break
                }
            }
            val accountType = foundAccountType as h1_2?
            val resolvedAccountType = accountType ?: h1_2.UNKNOWN
            val bankName = a.a_2.I("bank_name", json)
            val fingerprint = a.a_2.I("fingerprint", json)
            val last4 = a.a_2.I("last4", json)
            val dordeVikAccount = a.a_2.I("financial_connections_account", json)
            val networks: i1_2?
            if (json.has("networks")) {
                val preferred = a.a_2.I("preferred", json.optJSONObject("networks"))
                val networksObject = json.optJSONObject("networks")
                val supported = a.a_2.C(networksObject?.getJSONArray("supported"))
                val iterable = (supported ?: emptyList<Any>()) as Iterable<Any>
                val supportedNetworks = ArrayList<String>()
                for (network in iterable) {
                    supportedNetworks.add(network.toString())
                }
                networks = i1_2(preferred, supportedNetworks)
            } else {
                networks = null
            }
            val routingNumber = a.a_2.I("routing_number", json)
            return j1_2(accountHolderType, resolvedAccountType, bankName, fingerprint, last4,
                dordeVikAccount, networks, routingNumber)
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun setTooltipText(view: View, text: CharSequence?) {
            if (Build.VERSION.SDK_INT >= 26) {
                a1_2.a(view, text)
            } else {
                val pending = c1_2.B
                if (pending != null && pending.a === view) {
                    c1_2.b(null)
                }
                if (TextUtils.isEmpty(text)) {
                    val active = c1_2.C
                    if (active != null && active.a === view) {
                        active.a()
                    }
                    view.setOnLongClickListener(null)
                    view.setLongClickable(false)
                    view.setOnHoverListener(null)
                } else {
                    c1_2(view, text)
                }
            }
        }

        @JvmStatic
        fun replyPreview(reply: i0_2?, showReplies: Boolean): r8.q_2? {
            return if (reply != null && showReplies) r8.q_2(reply.c, reply.W) else null
        }

        @JvmStatic
        fun overflowToString(overflow: Int): String {
            return if (overflowEquals(overflow, 1)) "Clip"
            else if (overflowEquals(overflow, 2)) "Ellipsis"
            else if (overflowEquals(overflow, 3)) "Visible"
            else "Invalid"
        }

        /** Runs two transactions on the dao's database: the first with the dao, the second with the new items. */
        @JvmStatic
        suspend fun replaceAll(dao: U6.d_2, items: List<*>) {
            // dao.b is cast to u3.q_2 for both calls, so a different type throws
            // ClassCastException before anything runs. The f5.b_2.r calls are awaited in sequence:
            // the second, with Fa.b_2(8, dao, items), starts only after the first returns. An
            // exception from the first means the second never runs.
            f5.b_2.r(dao.b as u3.q_2, L4.k_2(dao, 2))
            f5.b_2.r(dao.b as u3.q_2, Fa.b_2(8, dao, items))
        }

        @JvmStatic
        fun IxnoNoRoute(viewModel: X7.G_2, n_: n_2, changed: Int) {
            val composer = n_ as r
            composer.c0(-40693012)
            IxnoNoScreen(viewModel.g, I4.h_2.I(viewModel.B, composer).value as X7.x_2, R8.h_2(viewModel, 26),
                R8.h_2(viewModel, 27), V9.c_2(viewModel, 4), R8.h_2(viewModel, 28),
                I4.h_2.I(viewModel.u, composer), viewModel.C, composer, 0)
            val scope = composer.x()
            if (scope != null) {
                scope.d = G0_2(changed, 7, viewModel)
            }
        }

        @JvmStatic
        fun SelectionGridRoute(viewModel: f9.j, n_: n_2, changed: Int) {
            val composer = n_ as r
            composer.c0(681039963)
            SelectionGridScreen(I4.h_2.I(viewModel.r, composer), I4.h_2.I(viewModel.f.x, composer),
                I4.h_2.I(viewModel.q, composer), I4.h_2.I(viewModel.t, composer), I4.h_2.I(viewModel.s, composer),
                d9.a_2(viewModel, 18), e8.q_2(viewModel, 19), composer, 0)
            val lifecycleOwner = composer.m(Z_2.d) as M_2
            x_2.c(lifecycleOwner, da.h_2(4, lifecycleOwner, viewModel), composer)
            val scope = composer.x()
            if (scope != null) {
                scope.d = G0_2(changed, 29, viewModel)
            }
        }

        @JvmStatic
        fun SelectionGridScreen(
            itemsState: V.Y0_2, enabledState: V.Y0_2, loadingState: V.Y0_2, buttonLoadingState: V.Y0_2,
            highlightedState: V.Y0_2, onButtonClick: Function0<*>, onItemClick: Function1<*, *>, n_: n_2, changed: Int
        ) {
            val composer = n_ as r
            composer.c0(-1090937765)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(itemsState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(enabledState)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(loadingState)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(buttonLoadingState)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.g(highlightedState)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.i(onButtonClick)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.i(onItemClick)) 1048576 else 524288)
            }
            // 0x2db6db selects bit 0 and the tested bits of all seven slots. 599186 is 2 + 16 +
            // 128 + 1024 + 8192 + 65536 + 524288, so every slot must hold its low mark before
            // composer.H() is even asked.
            if ((0x2db6db and dirty) == 599186 && composer.H()) {
                composer.V()
            } else {
                // composer.b0(-659792131) is opened whether or not loading is true. The
                // composer.t(false) after the if closes it, so both branches leave the composer at
                // the same depth.
                composer.b0(-659792131)
                val loading = loadingState.value as Boolean
                val applier = composer.a
                if (loading) {
                    val fillMax = androidx.compose.foundation.layout.d_2.c
                    val center = h0.b_2.e
                    composer.b0(733328855)
                    val boxPolicy = s_2.c(center, false, composer)
                    composer.b0(-1323940314)
                    val boxKey = composer.P
                    val boxLocals = composer.p()
                    val nodeFactory = j.b
                    val boxContent = f0_2.j(fillMax)
                    if (applier !is V.d_2) {
                        x_2.E()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    x_2.R(composer, boxPolicy, j.e)
                    x_2.R(composer, boxLocals, j.d)
                    val setKey = j.f
                    if (composer.O || composer.Q() != boxKey) {
                        o.l_2.v(boxKey, composer, boxKey, setKey)
                    }
                    o.l_2.w(0, boxContent, D0_2(composer), composer, 2058660585)
                    U0_2.c(0f, 0, 48, 29, n0.K_2.d(4294567423L), 0L, composer, null)
                    o.l_2.x(composer, false, true, false, false)
                }
                composer.t(false)
                val empty = l_2.a
                val fillMax: o_2 = androidx.compose.foundation.layout.d_2.c
                val barsPadded = E.e_2.j(fillMax)
                val horizontalPadding = 20f
                // a_2.o receives 20f, 50f, 20f and 0f over E.e_2.j(fillMax). The same 20f value is
                // reused for the button modifier.
                val columnModifier = androidx.compose.foundation.layout.a_2.o(barsPadded, horizontalPadding, 50f,
                    horizontalPadding, 0f, 8)
                composer.b0(-483455358)
                val columnPolicy = y_2.a(m_2.c, h0.b_2.E, composer)
                composer.b0(-1323940314)
                val columnKey = composer.P
                val columnLocals = composer.p()
                val nodeFactory = j.b
                val columnContent = f0_2.j(columnModifier)
                if (applier !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, columnPolicy, j.e)
                x_2.R(composer, columnLocals, j.d)
                val setKey = j.f
                if (composer.O || composer.Q() != columnKey) {
                    o.l_2.v(columnKey, composer, columnKey, setKey)
                }
                o.l_2.w(0, columnContent, D0_2(composer), composer, 2058660585)
                val gridState = G.M_2.a(composer)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val gridModifier = I4.o_2.m0(
                    fillMax.m(LayoutWeightElement(Oe.p_2.c(1.0f, Float.MAX_VALUE), false)), gridState)
                val columns = G.a_2(106f)
                val contentPadding = androidx.compose.foundation.layout.a_2.b(0f, 0f, 0f, 12f, 7)
                composer.b0(204290360)
                // T9.b_2 captures itemsState and onItemClick, so it is rebuilt when itemsState's
                // slot is 4, when onItemClick's slot is 1048576 (composer.i returned true), or
                // when nothing is cached yet.
                val itemsInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x380000) == 1048576)
                var cachedContent = composer.Q()
                val emptyMarker = V.m_2.a
                if (itemsInvalid || cachedContent == emptyMarker) {
                    cachedContent = T9.b_2(itemsState, onItemClick, 1)
                    composer.n0(cachedContent)
                }
                val gridContent = cachedContent as Function1<*, *>
                composer.t(false)
                G.o_2.c(columns, gridModifier, gridState, contentPadding, false, null, null, null, false, gridContent,
                    composer, 3072, 496)
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(empty, 0f, 0f, 0f, horizontalPadding, 7)
                // highlightedState chooses n6.n_2.c over n6.n_2.b for the button brush. enabled
                // and buttonLoading are read from their states on every composition and passed
                // straight to n6.h_2.b.
                val buttonBrush = if (highlightedState.value as Boolean) n6.n_2.c else n6.n_2.b
                val enabled = enabledState.value as Boolean
                val buttonLoading = buttonLoadingState.value as Boolean
                composer.b0(204291831)
                // The W7.c_2(onButtonClick, 22) wrapper is rebuilt only when onButtonClick's bits
                // equal 131072 or the slot is empty; otherwise the cached one is reused.
                val clickInvalid = (dirty and 0x70000) == 131072
                var cachedClick = composer.Q()
                if (clickInvalid || cachedClick == emptyMarker) {
                    cachedClick = W7.c_2(onButtonClick, 22)
                    composer.n0(cachedClick)
                }
                val clickHandler = cachedClick as Function0<*>
                composer.t(false)
                n6.h_2.b(buttonModifier, 0, null, buttonBrush, null, enabled, buttonLoading, false, 0L, clickHandler,
                    null, composer, 6, 0, 1430)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                // The scope object keeps the five state holders themselves, not their current
                // values, along with both lambdas and the raw changed.
                scope.d = b9.a_2(itemsState, enabledState, loadingState, buttonLoadingState, highlightedState,
                    onButtonClick, onItemClick, changed)
            }
        }

        @JvmStatic
        fun ActionsScreen(
            state: V.Y0_2, onItemClick: Function1<*, *>, onRetry: Function0<*>, showNewActions: Boolean, n_: n_2,
            changed: Int
        ) {
            val composer = n_ as r
            composer.c0(984274609)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onItemClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onRetry)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(showNewActions)) 2048 else 1024)
            }
            // 0x16db covers bit 0 and the tested bits of the four slots, and 1170 = 2 + 16 + 128 +
            // 1024.
            if ((dirty and 0x16db) == 1170 && composer.H()) {
                composer.V()
            } else {
                val value = state.value as app.chat.actions.H_2
                val nestedScroll = androidx.compose.ui.input.nestedscroll.a_2.a(l_2.a, D0.N_2.p(composer), null)
                val fillMax = androidx.compose.foundation.layout.d_2.c
                val columnModifier = nestedScroll.m(fillMax)
                val centerHorizontally = h0.b_2.F
                composer.b0(-483455358)
                val columnPolicy = y_2.a(m_2.c, centerHorizontally, composer)
                composer.b0(-1323940314)
                val columnKey = composer.P
                val columnLocals = composer.p()
                val nodeFactory = j.b
                val columnContent = f0_2.j(columnModifier)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, columnPolicy, j.e)
                x_2.R(composer, columnLocals, j.d)
                val setKey = j.f
                if (composer.O || composer.Q() != columnKey) {
                    o.l_2.v(columnKey, composer, columnKey, setKey)
                }
                o.l_2.w(0, columnContent, D0_2(composer), composer, 2058660585)
                if (value is z8.F_2) {
                    composer.b0(-676388304)
                    // onRetry sits in bits 7–9 here. dirty shr 3 moves it to bits 4–6,
                    // ErrorRetry's second slot, and 6 fills the first slot for fillMax. Example:
                    // 0x100 becomes 0x20.
                    ErrorRetry(fillMax, onRetry, composer, ((dirty shr 3) and 0x70) or 6)
                } else if (value is app.chat.actions.G_2) {
                    composer.b0(-676388132)
                    LoadingBox(fillMax, composer, 6)
                } else if (value is app.chat.actions.E_2) {
                    composer.b0(-676388010)
                    // dirty shl 3 moves onItemClick from bits 4–6 to 7–9, its third position in
                    // ActionsGrid. showNewActions stays in bits 10–12, being fourth in both
                    // functions. 0x46 fills the slots for fillMax and value.
                    ActionsGrid(fillMax, value, onItemClick, showNewActions, composer,
                        ((dirty shl 3) and 0x380) or 0x46 or (dirty and 0x1c00))
                } else {
                    composer.b0(-676387750)
                }
                composer.t(false)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = Id.g_2(state, onItemClick, onRetry, showNewActions, changed, 13)
            }
        }

        @JvmStatic
        fun ActionsGrid(
            modifier: o_2, content: app.chat.actions.E_2, onItemClick: Function1<*, *>, showNewActions: Boolean, n_: n_2,
            changed: Int
        ) {
            val composer = n_ as r
            composer.c0(105465468)
            val columns = G.b_2(3)
            val gridModifier = modifier.m(androidx.compose.foundation.layout.d_2.c)
            val padding = 16f
            val contentPadding = e0_2(padding, padding, padding, padding)
            val spacing = 10f
            val verticalSpacing = m_2.g(spacing)
            G.o_2.c(columns, gridModifier, null, contentPadding, false, m_2.g(spacing), verticalSpacing, null, false,
                v_2(content, onItemClick, showNewActions, modifier, 3), composer, 1772544, 404)
            val scope = composer.x()
            if (scope != null) {
                scope.d = Id.g_2(modifier, content, onItemClick, showNewActions, changed, 14)
            }
        }

        @JvmStatic
        fun ActionsRoute(viewModel: app.chat.actions.N_2, n_: n_2, changed: Int) {
            val composer = n_ as r
            composer.c0(1022373590)
            val state = I4.h_2.I(viewModel.w, composer)
            val onItemClick = td.a_2(viewModel, 10)
            val onRetry = D_2(viewModel, 0)
            val experiment = r7.c_2.AbNewActionsAndEmotions
            ActionsScreen(state, onItemClick, onRetry, viewModel.p.a(experiment), composer, 0)
            val scope = composer.x()
            if (scope != null) {
                scope.d = fa.c_2(changed, 28, viewModel)
            }
        }

        @JvmStatic
        fun OptionCell(modifier: o_2?, cell: Z7.b_2, onClick: Function0<*>, n_: n_2, changed: Int, defaults: Int) {
            val composer = n_ as r
            composer.c0(-1008455977)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(cell)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.H()) {
                composer.V()
            } else {
                val empty = l_2.a
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                val shape = g_2.a(14f)
                val background = if (cell.c) n6.n_2.b else n6.n_2.a
                val clipped = android.support.v4.media.session.b_2.H(
                    androidx.compose.foundation.layout.a_2.k(currentModifier, 3f), shape)
                composer.b0(1333088391)
                // W7.c_2(onClick, 10) captures only onClick, so only onClick's slot reading 256
                // invalidates it; a changed cell does not.
                val clickInvalid = (dirty and 0x380) == 256
                var cachedClick = composer.Q()
                if (clickInvalid || cachedClick == V.m_2.a) {
                    cachedClick = W7.c_2(onClick, 10)
                    composer.n0(cachedClick)
                }
                val clickHandler = cachedClick as Function0<*>
                composer.t(false)
                val boxModifier = androidx.compose.foundation.a_2.f(7, clipped, null, clickHandler, false)
                composer.b0(733328855)
                val boxPolicy = s_2.c(h0.b_2.a, false, composer)
                composer.b0(-1323940314)
                val boxKey = composer.P
                val boxLocals = composer.p()
                val nodeFactory = j.b
                val boxContent = f0_2.j(boxModifier)
                val applierOk = composer.a is V.d_2
                if (!applierOk) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = j.e
                x_2.R(composer, boxPolicy, setMeasurePolicy)
                val setLocals = j.d
                x_2.R(composer, boxLocals, setLocals)
                val setKey = j.f
                if (composer.O || composer.Q() != boxKey) {
                    o.l_2.v(boxKey, composer, boxKey, setKey)
                }
                o.l_2.w(0, boxContent, D0_2(composer), composer, 2058660585)
                val arrangement = m_2.e
                val verticalAlignment = h0.b_2.B
                val rowBackground = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.e(empty, 44f), background, shape, 4)
                val horizontalPadding = 10f
                val rowModifier = androidx.compose.foundation.layout.a_2.o(rowBackground, horizontalPadding, 0f,
                    horizontalPadding, 0f, 10)
                composer.b0(693286680)
                val rowPolicy = l0_2.a(arrangement, verticalAlignment, composer)
                composer.b0(-1323940314)
                val rowKey = composer.P
                val rowLocals = composer.p()
                val rowContent = f0_2.j(rowModifier)
                if (!applierOk) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, rowPolicy, setMeasurePolicy)
                x_2.R(composer, rowLocals, setLocals)
                if (composer.O || composer.Q() != rowKey) {
                    o.l_2.v(rowKey, composer, rowKey, setKey)
                }
                o.l_2.w(0, rowContent, D0_2(composer), composer, 2058660585)
                val titleModifier = androidx.compose.foundation.layout.a_2.o(empty, 0f, 0f, 0f, 2f, 7)
                val lineHeight = h6.a_2.K(20)
                val fontSize = h6.a_2.K(20)
                // The text uses h6.a_2.K(20) for both font size and line height, with V0.i_2(3) as
                // its alignment.
                val textAlign = V0.i_2(3)
                m2_2.b(cell.a, titleModifier, 0L, fontSize, null, null, null, 0L, null, textAlign, lineHeight, 0,
                    false, 0, 0, null, null, composer, 3120, 6, 129524)
                val labelModifier = androidx.compose.foundation.layout.a_2.o(empty, 4f, 0f, 0f, 0f, 14)
                val label = U3.e_2.b0(composer, cell.b)
                val labelSize = h6.a_2.K(15)
                // The label colour is n0.K_2.d(4279306801L) when cell.c is true and u_2.g
                // otherwise, the same switch that chooses the background.
                m2_2.b(label, labelModifier, if (cell.c) n0.K_2.d(4279306801L) else u_2.g, labelSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, U_2.d, composer, 3120, 0, 65520)
                o.l_2.x(composer, false, true, false, false)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = A0.w_2(currentModifier, cell, onClick, changed, defaults, 23)
            }
        }

        @JvmStatic
        fun IxnoNoScreen(
            title: String, state: X7.x_2, onRetry: Function0<*>, onBack: Function0<*>, onItemClick: Function1<*, *>,
            onErrorDismiss: Function0<*>, errorMessage: V.Y0_2, showHeader: Boolean, n_: n_2, changed: Int
        ) {
            val composer = n_ as r
            composer.c0(560133083)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onRetry)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.i(onBack)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.i(onItemClick)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.i(onErrorDismiss)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.g(errorMessage)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(showHeader)) 8388608 else 4194304)
            }
            if ((0x16db6db and dirty) == 4793490 && composer.H()) {
                composer.V()
            } else {
                val empty = l_2.a
                val columnModifier = E.e_2.i(androidx.compose.foundation.layout.d_2.c)
                val arrangement = m_2.e
                val centerHorizontally = h0.b_2.F
                composer.b0(-483455358)
                val columnPolicy = y_2.a(arrangement, centerHorizontally, composer)
                composer.b0(-1323940314)
                val columnKey = composer.P
                val columnLocals = composer.p()
                val nodeFactory = j.b
                val columnContent = f0_2.j(columnModifier)
                val applierOk = composer.a is V.d_2
                if (!applierOk) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = j.e
                x_2.R(composer, columnPolicy, setMeasurePolicy)
                val setLocals = j.d
                x_2.R(composer, columnLocals, setLocals)
                val setKey = j.f
                if (composer.O || composer.Q() != columnKey) {
                    o.l_2.v(columnKey, composer, columnKey, setKey)
                }
                o.l_2.w(0, columnContent, D0_2(composer), composer, 2058660585)
                composer.b0(-30500158)
                // composer.b0(-30500158) is opened whether or not showHeader is true and closed by
                // the composer.t(false) after the if.
                if (showHeader) {
                    val headerModifier = androidx.compose.foundation.layout.d_2.d(empty, 1.0f)
                    composer.b0(733328855)
                    val headerPolicy = s_2.c(h0.b_2.a, false, composer)
                    composer.b0(-1323940314)
                    val headerKey = composer.P
                    val headerLocals = composer.p()
                    val headerContent = f0_2.j(headerModifier)
                    if (!applierOk) {
                        x_2.E()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    x_2.R(composer, headerPolicy, setMeasurePolicy)
                    x_2.R(composer, headerLocals, setLocals)
                    if (composer.O || composer.Q() != headerKey) {
                        o.l_2.v(headerKey, composer, headerKey, setKey)
                    }
                    o.l_2.w(0, headerContent, D0_2(composer), composer, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // onBack is in bits 10–12; dirty shr 9 moves it to bits 1–3, the slot of
                    // K4.c_2.m's first argument.
                    K4.c_2.m(onBack, null, null, 0L, composer, (dirty shr 9) and 0xe, 14)
                    val titleModifier = boxScope.a(androidx.compose.foundation.layout.d_2.d(empty, 1.0f), h0.b_2.e)
                    val headerTitle = U3.e_2.a0(R.string.bot_gallery_title, arrayOf<Any?>(title), composer)
                    val titleStyle = U_2.d
                    m2_2.b(headerTitle, titleModifier, 0L, h6.a_2.K(20), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 3072, 0, 65524)
                    o.l_2.x(composer, false, true, false, false)
                }
                composer.t(false)
                if (state == X7.u_2.a) {
                    composer.b0(-30499472)
                    // dirty shl 18 moves onRetry from bits 7–9 to bits 25–27, matching its place
                    // as the ninth argument of i6.a_2.n. 0x30 marks the arrangement argument.
                    i6.a_2.n(androidx.compose.foundation.layout.a_2.m(E.z_2.c(empty, 1.0f), 14f, 0f, 2), arrangement,
                        null, 0, null, 0, null, null, onRetry, composer, ((dirty shl 18) and 0xe000000) or 0x30, 252)
                } else if (state == X7.v_2.a) {
                    composer.b0(-30499273)
                    I4.h_2.r(E.z_2.c(empty, 1.0f), composer, 0, 0)
                } else if (state is X7.w_2) {
                    composer.b0(-30499140)
                    val gridModifier = E.z_2.c(empty, 1.0f)
                    val items = state.a
                    val shifted = dirty shr 3
                    // dirty shr 3 moves onItemClick, onErrorDismiss and errorMessage down one slot
                    // each, since GalleryGrid has no title and they sit one place earlier there.
                    // 0x40 marks the items slot, and loadingMore's slot is left at zero.
                    GalleryGrid(gridModifier, items, state.b, onItemClick, onErrorDismiss, errorMessage, composer,
                        (shifted and 0x1c00) or 0x40 or (0xe000 and shifted) or (shifted and 0x70000), 0)
                } else {
                    composer.b0(-30498786)
                }
                composer.t(false)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = U1_2(title, state, onRetry, onBack, onItemClick, onErrorDismiss, errorMessage, showHeader,
                    changed)
            }
        }

        @JvmStatic
        fun TimerIcon(
            modifier: o_2?, size: Float, brush: n0.q_2, timer: u8.o_2, iconRes: Int, onTimerExpired: Function0<*>,
            n_: n_2, changed: Int, defaults: Int
        ) {
            val composer = n_ as r
            composer.c0(-1257934924)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.d(size)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(brush)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(timer)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.e(iconRes)) 16384 else 8192)
            }
            // Each of the six parameters has a defaults bit (1, 2, 4, 8, 0x10, 0x20). A set bit
            // fills that slot with fixed bits (6, 0x30, 0x180, 0xc00, 0x6000, 196608) without
            // asking the composer. Only modifier is replaced in the body; the others are used as
            // passed.
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onTimerExpired)) 131072 else 65536)
            }
            // 0x5b6db checks all six slots at once against 74898 = 2 + 16 + 128 + 1024 + 8192 +
            // 65536.
            if ((0x5b6db and dirty) == 74898 && composer.H()) {
                composer.V()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = l_2.a
                }
                val density = composer.m(q0_2.e) as W0.b_2
                // The value from z.k_2.b is the cached V.A_2, or V.m_2.a on first use. In that
                // case o3.a_2.l builds one from x_2.x(kotlin.coroutines.j.a, composer), and later
                // compositions reuse its scope a.
                val rememberedScope = z.k_2.b(composer, 773894976, -492369756)
                val emptyMarker = V.m_2.a
                val scopeHolder = if (rememberedScope == emptyMarker) {
                    o3.a_2.l(x_2.x(kotlin.coroutines.j.a, composer), composer)
                } else {
                    rememberedScope
                }
                composer.t(false)
                val coroutineScope = (scopeHolder as V.A_2).a
                composer.t(false)
                val sizePx = density.g0(size)
                // remaining is timer.a minus the time elapsed since timer.b, passed through
                // Oe.p_2.b. Example: timer.a = 10000 with timer.b 4000 ms ago gives
                // Oe.p_2.b(6000). If that stays 6000, the starting progress is 6000 / 10000 = 0.6.
                val remaining = Oe.p_2.b(timer.a - (System.currentTimeMillis() - timer.b))
                composer.b0(1192781031)
                var cachedProgress = composer.Q()
                // The progress holder is created only while the slot is empty. A different timer
                // passed on a later composition does not reset this cached holder.
                if (cachedProgress == emptyMarker) {
                    cachedProgress = x_2.G(remaining.toFloat() / timer.a)
                    composer.n0(cachedProgress)
                }
                val progress = cachedProgress as b0_2
                composer.t(false)
                x_2.d(composer, Unit, v8.g_2(coroutineScope, remaining, progress, onTimerExpired, null))
                val boxModifier = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.d_2.m(currentModifier, size), n0.K_2.d(4293712120L), g_2.a)
                val center = h0.b_2.e
                composer.b0(733328855)
                val boxPolicy = s_2.c(center, false, composer)
                composer.b0(-1323940314)
                val boxKey = composer.P
                val boxLocals = composer.p()
                val nodeFactory = j.b
                val boxContent = f0_2.j(boxModifier)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, boxPolicy, j.e)
                x_2.R(composer, boxLocals, j.d)
                val setKey = j.f
                if (composer.O || composer.Q() != boxKey) {
                    o.l_2.v(boxKey, composer, boxKey, setKey)
                }
                o.l_2.w(0, boxContent, D0_2(composer), composer, 2058660585)
                // currentModifier!! throws NullPointerException when modifier is null and defaults
                // bit 0 is clear. The same modifier already sized the outer box and is applied
                // again here before fillMax.
                val canvasModifier = currentModifier!!.m(androidx.compose.foundation.layout.d_2.c)
                composer.b0(-1406957669)
                // The draw lambda m1_2(sizePx, brush, progress) is rebuilt when composer.d(sizePx)
                // is true or brush's slot reads 256. Because or does not short-circuit,
                // composer.d(sizePx) runs on every composition.
                val drawInvalid = composer.d(sizePx) or ((dirty and 0x380) == 256)
                var cachedDraw = composer.Q()
                if (drawInvalid || cachedDraw == emptyMarker) {
                    cachedDraw = m1_2(sizePx, brush, progress, 3)
                    composer.n0(cachedDraw)
                }
                val onDraw = cachedDraw as Function1<*, *>
                composer.t(false)
                I4.j.d(canvasModifier, onDraw, composer, 0)
                A_2.o(L4.j.P(composer, iconRes), null, null, null, null, 0f, null, composer, 56, 124)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = v8.h_2(currentModifier, size, brush, timer, iconRes, onTimerExpired, changed, defaults)
            }
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            // The low word is masked with 0xffffffffL because toLong() sign-extends negative raw
            // bits. Example: x = 1.0f (0x3F800000) and y = -1.0f (0xBF800000) give
            // 0x3F800000BF800000. Without the mask, the high word would become 0xFFFFFFFF.
            val high = x.toRawBits().toLong()
            val packed = (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
            return packed
        }

        @JvmStatic
        fun ErrorRetry(modifier: o_2, onRetry: Function0<*>, n_: n_2, changed: Int) {
            val composer = n_ as r
            composer.c0(600147458)
            val dirtyModifier = if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x70) == 0) {
                dirtyModifier or (if (composer.i(onRetry)) 32 else 16)
            } else {
                dirtyModifier
            }
            if ((dirty and 0x5b) == 18 && composer.H()) {
                composer.V()
            } else {
                val columnModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0f, 0f, 0f, 64f, 7)
                val arrangement = m_2.e
                val centerHorizontally = h0.b_2.F
                composer.b0(-483455358)
                val columnPolicy = y_2.a(arrangement, centerHorizontally, composer)
                composer.b0(-1323940314)
                val columnKey = composer.P
                val columnLocals = composer.p()
                val nodeFactory = j.b
                val columnContent = f0_2.j(columnModifier)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, columnPolicy, j.e)
                x_2.R(composer, columnLocals, j.d)
                val setKey = j.f
                if (composer.O || composer.Q() != columnKey) {
                    o.l_2.v(columnKey, composer, columnKey, setKey)
                }
                o.l_2.w(0, columnContent, D0_2(composer), composer, 2058660585)
                val empty = l_2.a
                val fullWidth = androidx.compose.foundation.layout.d_2.d(empty, 1.0f)
                val horizontalPadding = 16f
                val textModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, horizontalPadding, 24f,
                    horizontalPadding, 0f, 8)
                val captionStyle = U_2.e
                m2_2.b(U3.e_2.b0(composer, R.string.common_unknown_error_try_again), textModifier, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65532)
                // The icon's alignment uses the same h0.b_2.F as the column. The click modifier is
                // applied last, over d_2.m(empty, 44f) and a_2.k with 6f.
                val iconBase = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.m(empty, 44f), 6f)
                    .m(HorizontalAlignElement(centerHorizontally))
                composer.b0(613348727)
                // l9.b_2(onRetry, 20) is rebuilt only when onRetry's bits read 32 or nothing is
                // cached.
                val clickInvalid = (dirty and 0x70) == 32
                var cachedClick = composer.Q()
                if (clickInvalid || cachedClick == V.m_2.a) {
                    cachedClick = l9.b_2(onRetry, 20)
                    composer.n0(cachedClick)
                }
                val clickHandler = cachedClick as Function0<*>
                composer.t(false)
                val iconModifier = androidx.compose.foundation.a_2.f(7, iconBase, null, clickHandler, false)
                d0_2.a(L4.j.P(composer, R.drawable.ic_error_refresh), null, iconModifier, n0.K_2.d(2164260863L),
                    composer, 3128, 0)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = m3.l_2(modifier, onRetry, changed, 9)
            }
        }

        @JvmStatic
        fun ErrorDialog(changed: Int, n_: n_2, message: V.Y0_2, onDismiss: Function0<*>) {
            val composer = n_ as r
            composer.c0(-876087483)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.i(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(message)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.H()) {
                composer.V()
            } else if ((message.value as String?) != null) {
                A_2.j(onDismiss, a1.n_2(), d0.f_2.b(composer, 365793911, I_2(16, onDismiss, message)), composer,
                    (dirty and 0xe) or 0x1b0, 0)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = X7.b_2(onDismiss, message, changed)
            }
        }

        @JvmStatic
        fun ChipItem(chip: n7.d_2, onClick: Function1<*, *>, n_: n_2, changed: Int) {
            val composer = n_ as r
            composer.c0(-60691573)
            val shape = g_2.a(16f)
            val empty = l_2.a
            val clickable = androidx.compose.foundation.a_2.f(7, empty, null, ba.b_2(23, onClick, chip), false)
            val spacing = 6f
            val boxModifier = androidx.compose.foundation.layout.a_2.l(clickable, spacing, 7f)
            composer.b0(733328855)
            val boxPolicy = s_2.c(h0.b_2.a, false, composer)
            composer.b0(-1323940314)
            val boxKey = composer.P
            val boxLocals = composer.p()
            val nodeFactory = j.b
            val boxContent = f0_2.j(boxModifier)
            val applierOk = composer.a is V.d_2
            if (!applierOk) {
                x_2.E()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = j.e
            x_2.R(composer, boxPolicy, setMeasurePolicy)
            val setLocals = j.d
            x_2.R(composer, boxLocals, setLocals)
            val setKey = j.f
            if (composer.O || composer.Q() != boxKey) {
                o.l_2.v(boxKey, composer, boxKey, setKey)
            }
            o.l_2.w(0, boxContent, D0_2(composer), composer, 2058660585)
            val arrangement = m_2.e
            val verticalAlignment = h0.b_2.B
            val rowModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(empty, 32f),
                    if (chip.b) n6.n_2.b else n6.n_2.a, shape, 4), 8f, 0f, 12f, 1f, 2)
            composer.b0(693286680)
            val rowPolicy = l0_2.a(arrangement, verticalAlignment, composer)
            composer.b0(-1323940314)
            val rowKey = composer.P
            val rowLocals = composer.p()
            val rowContent = f0_2.j(rowModifier)
            if (!applierOk) {
                x_2.E()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.q0()
            }
            x_2.R(composer, rowPolicy, setMeasurePolicy)
            x_2.R(composer, rowLocals, setLocals)
            if (composer.O || composer.Q() != rowKey) {
                o.l_2.v(rowKey, composer, rowKey, setKey)
            }
            o.l_2.w(0, rowContent, D0_2(composer), composer, 2058660585)
            val chipContent = chip.a
            val icon = chipContent.c
            val iconSize = h6.a_2.K(18)
            val iconLineHeight = h6.a_2.K(18)
            m2_2.b(icon, androidx.compose.foundation.layout.a_2.o(empty, 0f, 0f, 0f, 2f, 7), 0L, iconSize, null, null,
                null, 0L, null, null, iconLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130036)
            E.e_2.b(composer, androidx.compose.foundation.layout.d_2.q(empty, spacing))
            val labelSize = h6.a_2.K(15)
            val fontFamily = C_2.a
            val labelColor = if (chip.b) n0.K_2.d(4279306801L) else u_2.g
            val fontWeight = P0.A_2.w
            m2_2.b(chipContent.b, null, labelColor, labelSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1772544, 0, 130962)
            o.l_2.x(composer, false, true, false, false)
            // dg.d_2.d receives the same false, true, false, false flags as o.l_2.x. Its return
            // value serves as the scope, in place of the composer.x() call used elsewhere.
            val scope = dg.d_2.d(composer, false, true, false, false)
            if (scope != null) {
                scope.d = m3.l_2(chip, onClick, changed, 1)
            }
        }

        @JvmStatic
        fun ChipsRow(
            modifier: o_2?, scrollState: P0_2, chips: List<*>, onChipClicked: Function1<*, *>, n_: n_2, changed: Int,
            defaults: Int
        ) {
            val composer = n_ as r
            composer.c0(-158430325)
            val currentModifier: o_2? = if ((defaults and 1) != 0) l_2.a else modifier
            val rowModifier = I4.o_2.k0(L4.j.Y(currentModifier, scrollState), scrollState, 32f, 64)
            val arrangement = m_2.e
            composer.b0(1098475987)
            val flowPolicy = E.J_2.c(arrangement, m_2.c, Int.MAX_VALUE, composer)
            composer.b0(-1323940314)
            val rowKey = composer.P
            val rowLocals = composer.p()
            val nodeFactory = j.b
            val rowContent = f0_2.j(rowModifier)
            if (composer.a !is V.d_2) {
                x_2.E()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.q0()
            }
            x_2.R(composer, flowPolicy, j.e)
            x_2.R(composer, rowLocals, j.d)
            val setKey = j.f
            if (composer.O || composer.Q() != rowKey) {
                o.l_2.v(rowKey, composer, rowKey, setKey)
            }
            o.l_2.w(0, rowContent, D0_2(composer), composer, 2058660585)
            composer.b0(-240507512)
            val iterator = chips.iterator()
            while (true) {
                val hasNext = iterator.hasNext()
                var clickInvalid = true
                if (!hasNext) {
                    break
                }
                val chip = iterator.next() as n7.d_2
                composer.b0(1908185773)
                // clickInvalid stays true unless both conditions hold. Worked values for
                // onChipClicked's bits 10–12: at 0, the first test gives 0xc00 > 2048, so the
                // lambda is rebuilt only if composer.g(onChipClicked) is true. At 0x800, the first
                // test passes but (changed and 0xc00) is 2048, so it is always rebuilt. At 0xc00,
                // both tests pass and the cached lambda is kept.
                if ((((changed and 0x1c00) xor 0xc00) <= 2048 || !composer.g(onChipClicked)) &&
                    (changed and 0xc00) != 2048
                ) {
                    clickInvalid = false
                }
                var cachedClick = composer.Q()
                if (clickInvalid || cachedClick == V.m_2.a) {
                    cachedClick = a0_2(20, onChipClicked)
                    composer.n0(cachedClick)
                }
                val clickHandler = cachedClick as Function1<*, *>
                composer.t(false)
                // ChipItem receives the cached wrapper, not onChipClicked itself, with changed
                // fixed at 8.
                ChipItem(chip, clickHandler, composer, 8)
            }
            // The closing call here takes false, false, true, false and is followed by a separate
            // composer.t(false). This differs from the false, true, false, false used after the
            // other layouts.
            o.l_2.x(composer, false, false, true, false)
            composer.t(false)
            val scope = composer.x()
            if (scope != null) {
                scope.d = A8.d_2(currentModifier, scrollState, chips, onChipClicked, changed, defaults, 18)
            }
        }

        @JvmStatic
        fun DismissibleContainer(
            onDismiss: Function0<*>, modifier: o_2?, properties: m6.g_2?, content: Function2<*, *, *>, n_: n_2,
            changed: Int, defaults: Int
        ) {
            val composer = n_ as r
            composer.c0(2002163445)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.i(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            val propertiesDefault = defaults and 4
            var currentProperties = properties
            if (propertiesDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(properties)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.i(content)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.H()) {
                composer.V()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = l_2.a
                }
                if (propertiesDefault != 0) {
                    currentProperties = null
                }
                val latestOnDismiss = x_2.P(onDismiss, composer)
                I4.o_2.M(d0.f_2.b(composer, -1488997347,
                    H.K_2(0, currentProperties, currentModifier, content, latestOnDismiss)), composer, 6)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = A8.d_2(onDismiss, currentModifier, currentProperties, content, changed, defaults, 2)
            }
        }

        @JvmStatic
        fun LinkSignupSection(
            linkConfigurationCoordinator: rc.s_2, configuration: rc.j, linkSignupMode: S_2, enabled: Boolean,
            onLinkSignupStateChanged: Function1<*, *>, n_: n_2, changed: Int
        ) {
            val composer = n_ as r
            composer.c0(-868353516)
            composer.b0(736983049)
            // The manager from linkConfigurationCoordinator.b(configuration) is cached. It is
            // recreated when the coordinator's bits 1–3 indicate a change, when
            // composer.g(configuration) is true, or when nothing is cached. The outer or does not
            // short-circuit, so composer.g(configuration) runs on every composition.
            val managerInvalid = (((changed and 0xe) xor 6) > 4 && composer.g(linkConfigurationCoordinator) ||
                (changed and 6) == 4) or composer.g(configuration)
            var cachedManager = composer.Q()
            if (managerInvalid || cachedManager == V.m_2.a) {
                cachedManager = linkConfigurationCoordinator.b(configuration)
                composer.n0(cachedManager)
            }
            val linkAccountManager = cachedManager as fd.h_2
            composer.t(false)
            // The key is the String returned by a.a_2.L for the coordinator and configuration.
            // Whenever it differs, w6_2.M is asked for an Ac.o_2 under the new key.
            val key = a.a_2.L(arrayOf<Any>(linkConfigurationCoordinator, configuration), null, Ac.d_2.c, composer,
                6) as String
            val factory = Ac.f_2(linkSignupMode, linkAccountManager)
            composer.b0(1729797275)
            // A missing ViewModelStoreOwner throws IllegalStateException. An owner that is not an
            // androidx.lifecycle.v_2 gets c2.a_2.b as its creation extras.
            val owner = d2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is androidx.lifecycle.v_2) owner.defaultViewModelCreationExtras else c2.a_2.b
            val viewModel = w6_2.M(Ac.o_2::class.java, owner, key, factory, extras, composer)
            composer.t(false)
            val signupViewModel = viewModel as Ac.o_2
            // signupViewModel.d.ordinal chooses the branch: 0 calls I4.h_2.o, 1 calls I4.j.l, and
            // any other ordinal emits an empty group. Both calls get the same full-width field
            // modifier and flags. changed shr 6 moves enabled from bits 10–12 to 4–6 and
            // onLinkSignupStateChanged from 13–15 to 7–9. 0xc08 is fixed for the view model and
            // modifier slots.
            val ordinal = signupViewModel.d.ordinal
            val empty = l_2.a
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.b0(736984287)
                } else {
                    composer.b0(736983966)
                    val fieldModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.m(empty, 0f, 6f, 1), 1.0f)
                    val shifted = changed shr 6
                    I4.j.l(signupViewModel, enabled, onLinkSignupStateChanged, fieldModifier, composer,
                        (shifted and 0x70) or 0xc08 or (shifted and 0x380), 0)
                }
            } else {
                composer.b0(736983606)
                val fieldModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.m(empty, 0f, 6f, 1), 1.0f)
                val shifted = changed shr 6
                I4.h_2.o(signupViewModel, enabled, onLinkSignupStateChanged, fieldModifier, composer,
                    (shifted and 0x70) or 0xc08 or (shifted and 0x380), 0)
            }
            composer.t(false)
            val scope = composer.x()
            if (scope != null) {
                scope.d = Ac.s_2(linkConfigurationCoordinator, configuration, linkSignupMode, enabled,
                    onLinkSignupStateChanged, changed)
            }
        }

        @JvmStatic
        fun LoadingBox(modifier: o_2, n_: n_2, changed: Int) {
            val composer = n_ as r
            composer.c0(2102725674)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.H()) {
                composer.V()
            } else {
                val boxModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0f, 0f, 0f, 64f, 7)
                val center = h0.b_2.e
                composer.b0(733328855)
                val boxPolicy = s_2.c(center, false, composer)
                composer.b0(-1323940314)
                val boxKey = composer.P
                val boxLocals = composer.p()
                val nodeFactory = j.b
                val boxContent = f0_2.j(boxModifier)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, boxPolicy, j.e)
                x_2.R(composer, boxLocals, j.d)
                val setKey = j.f
                if (composer.O || composer.Q() != boxKey) {
                    o.l_2.v(boxKey, composer, boxKey, setKey)
                }
                o.l_2.w(0, boxContent, D0_2(composer), composer, 2058660585)
                U0_2.c(0f, 0, 48, 29, n0.K_2.d(4294567423L), 0L, composer, null)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = E.p_2(modifier, changed, 2)
            }
        }

        @JvmStatic
        fun ProgressOverlayScreen(modifier: o_2?, state: c8.r, n_: n_2, changed: Int, defaults: Int) {
            val composer = n_ as r
            composer.c0(1362565339)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composer.g(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(state)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.H()) {
                composer.V()
            } else {
                val empty: o_2 = l_2.a
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                val fillMax = androidx.compose.foundation.layout.d_2.c
                val columnModifier = E.e_2.i(
                    androidx.compose.foundation.layout.a_2.j(currentModifier!!.m(fillMax), state.a.i))
                val centerHorizontally = h0.b_2.F
                val arrangement = m_2.e
                composer.b0(-483455358)
                val columnPolicy = y_2.a(arrangement, centerHorizontally, composer)
                composer.b0(-1323940314)
                val columnKey = composer.P
                val columnLocals = composer.p()
                val nodeFactory = j.b
                val columnContent = f0_2.j(columnModifier)
                val applierOk = composer.a is V.d_2
                if (!applierOk) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = j.e
                x_2.R(composer, columnPolicy, setMeasurePolicy)
                val setLocals = j.d
                x_2.R(composer, columnLocals, setLocals)
                val setKey = j.f
                if (composer.O || composer.Q() != columnKey) {
                    o.l_2.v(columnKey, composer, columnKey, setKey)
                }
                o.l_2.w(0, columnContent, D0_2(composer), composer, 2058660585)
                U3.e_2.o(null, state, null, composer, dirty and 0x70, 5)
                val center = h0.b_2.e
                composer.b0(733328855)
                val boxPolicy = s_2.c(center, false, composer)
                composer.b0(-1323940314)
                val boxKey = composer.P
                val boxLocals = composer.p()
                val boxContent = f0_2.j(fillMax)
                if (!applierOk) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, boxPolicy, setMeasurePolicy)
                x_2.R(composer, boxLocals, setLocals)
                if (composer.O || composer.Q() != boxKey) {
                    o.l_2.v(boxKey, composer, boxKey, setKey)
                }
                o.l_2.w(0, boxContent, D0_2(composer), composer, 2058660585)
                val indicatorModifier = androidx.compose.foundation.layout.d_2.m(empty, 44f)
                U0_2.c(3f, 0, 438, 24, u_2.g, 0L, composer, indicatorModifier)
                o.l_2.x(composer, false, true, false, false)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = A9.b_2(changed, defaults, 8, currentModifier, state)
            }
        }

        @JvmStatic
        fun PaymentFormSection(interactor: U3.k_2, n_: n_2, changed: Int) {
            val composer = n_ as r
            composer.c0(-1713249349)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(interactor)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.H()) {
                composer.V()
            } else {
                val horizontalPadding = O4.l_2.M(composer, R.dimen.stripe_paymentsheet_outer_spacing_horizontal)
                val formState = (interactor.c as td.q_2).a
                L4.j.j(formState, true, false, true,
                    androidx.compose.foundation.layout.a_2.m(l_2.a, horizontalPadding, 0f, 2), null,
                    d0.f_2.b(composer, 788393326, k0_2(20, formState, interactor)), composer, 1575992, 36)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = fa.c_2(changed, 22, interactor)
            }
        }

        @JvmStatic
        fun PaymentMethodForm(
            uuid: String, args: id.a_2, enabled: Boolean, onFormFieldValuesChanged: Function1<*, *>,
            formElements: List<*>, modifier: o_2?, n_: n_2, changed: Int, defaults: Int
        ) {
            val composer = n_ as r
            composer.c0(-254814677)
            val currentModifier: o_2? = if ((defaults and 0x20) != 0) l_2.a else modifier
            val key = Pb.H_2.i(args.a, "_", uuid)
            val factory = Ac.f_2(formElements, args)
            composer.b0(1729797275)
            val owner = d2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is androidx.lifecycle.v_2) owner.defaultViewModelCreationExtras else c2.a_2.b
            val viewModel = w6_2.M(ed.g_2::class.java, owner, key, factory, extras, composer)
            composer.t(false)
            val formViewModel = viewModel as ed.g_2
            val elements = formViewModel.d
            val hiddenState = A_2.U(formViewModel.f, composer)
            val lastFieldState = A_2.U(formViewModel.h, composer)
            // hiddenState.value is cast to a non-null Set<*>, so a null there throws.
            // lastFieldState.value may be null.
            val hiddenIdentifiers = hiddenState.value as Set<*>
            val lastTextFieldIdentifier = lastFieldState.value as Ud.O_2?
            val shifted = changed shr 3
            // changed shr 3 moves enabled from bits 7–9 to 4–6 and onFormFieldValuesChanged from
            // 10–12 to 7–9. changed shl 6 moves modifier from bits 16–18 to 22–24, its slot as the
            // eighth argument. 0x49000 and 0x200000 set fixed bits in the slots of
            // completeFormValues, hiddenIdentifiers, elements and lastTextFieldIdentifier.
            PaymentMethodFormContent(args.a, enabled, onFormFieldValuesChanged, formViewModel.g, hiddenIdentifiers,
                elements, lastTextFieldIdentifier, currentModifier, composer,
                (shifted and 0x380) or ((shifted and 0x70) or 0x49000) or 0x200000 or ((changed shl 6) and 0x1c00000),
                0)
            val scope = composer.x()
            if (scope != null) {
                scope.d = Aa.j(uuid, args, enabled, onFormFieldValuesChanged, formElements, currentModifier, changed,
                    defaults)
            }
        }

        @JvmStatic
        fun PaymentMethodFormContent(
            paymentMethodCode: String, enabled: Boolean, onFormFieldValuesChanged: Function1<*, *>,
            completeFormValues: Ve.i_2, hiddenIdentifiers: Set<*>, elements: List<*>,
            lastTextFieldIdentifier: Ud.O_2?, modifier: o_2?, n_: n_2, changed: Int, defaults: Int
        ) {
            val composer = n_ as r
            composer.c0(958947257)
            val currentModifier: o_2? = if ((defaults and 0x80) != 0) l_2.a else modifier
            x_2.d(composer, paymentMethodCode, rd.n0_2(completeFormValues, onFormFieldValuesChanged, null))
            val shifted = changed shr 9
            // enabled is in bits 4–6 in both functions and passes unshifted. changed shr 9 moves
            // lastTextFieldIdentifier from bits 19–21 to 10–12 and modifier from 22–24 to 13–15.
            // 0x1208 sets fixed bits in the first, third and fourth slots of V4.b_2.h.
            V4.b_2.h(hiddenIdentifiers, enabled, elements, lastTextFieldIdentifier, currentModifier, composer,
                (changed and 0x70) or 0x1208 or (shifted and 0x1c00) or (shifted and 0xe000), 0)
            val scope = composer.x()
            if (scope != null) {
                scope.d = Y7.F_2(paymentMethodCode, enabled, onFormFieldValuesChanged, completeFormValues,
                    hiddenIdentifiers, elements, lastTextFieldIdentifier, currentModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun GalleryGrid(
            modifier: o_2?, items: List<*>, loadingMore: Boolean, onItemClick: Function1<*, *>,
            onErrorDismiss: Function0<*>, errorMessage: V.Y0_2, n_: n_2, changed: Int, defaults: Int
        ) {
            val composer = n_ as r
            composer.c0(-1233204385)
            val empty: o_2 = l_2.a
            val currentModifier: o_2? = if ((defaults and 1) != 0) empty else modifier
            // gridState is created here and handed both to A9.U_2 in the grid's modifier and to
            // the grid, so both read one state. currentModifier!! below throws when modifier is
            // null and defaults bit 0 is clear.
            val gridState = G.M_2.a(composer)
            val shifted = changed shr 12
            // changed shr 12 moves onErrorDismiss from bits 13–15 to 1–3 and errorMessage from
            // 16–18 to 4–6, the two slots ErrorDialog uses. Example: 0x10000 for errorMessage
            // becomes 0x10.
            ErrorDialog((shifted and 0x70) or (shifted and 0xe), composer, errorMessage, onErrorDismiss)
            // fades the top edge of the grid while it is scrolled
            val gridModifier = currentModifier!!.m(androidx.compose.ui.draw.a_2.c(
                androidx.compose.ui.graphics.a_2.a(empty, n6.k_2.i), A9.U_2(gridState, 20f, 5)))
            val columns = G.b_2(2)
            val horizontalPadding = 9f
            G.o_2.c(columns, gridModifier, gridState,
                androidx.compose.foundation.layout.a_2.b(horizontalPadding, 0f, horizontalPadding, 40f, 2), false,
                null, null, null, false, Ac.H_2(items, loadingMore, onItemClick, 3), composer, 3072, 496)
            val scope = composer.x()
            if (scope != null) {
                scope.d = Aa.j(currentModifier, items, loadingMore, onItemClick, onErrorDismiss, errorMessage, changed,
                    defaults)
            }
        }

        @JvmStatic
        fun ActionCard(modifier: o_2?, action: z8.p_2, onClick: Function1<*, *>, n_: n_2, changed: Int, defaults: Int) {
            val composer = n_ as r
            composer.c0(-660101040)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(action)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.H()) {
                composer.V()
            } else {
                val empty = l_2.a
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                val cardModifier = androidx.compose.foundation.layout.a_2.c(currentModifier, 1.3333334f)
                composer.b0(-790432469)
                // A8.a_2 captures both onClick and action. It is rebuilt when onClick's bits read
                // 256, when action's bits read 32, or when nothing is cached.
                val clickInvalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
                var cachedClick = composer.Q()
                if (clickInvalid || cachedClick == V.m_2.a) {
                    cachedClick = A8.a_2(onClick, action, 1)
                    composer.n0(cachedClick)
                }
                val clickHandler = cachedClick as Function0<*>
                composer.t(false)
                val columnModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.f(7, cardModifier, null, clickHandler, false), n6.n_2.a,
                    g_2.a(16f), 4)
                val centerHorizontally = h0.b_2.F
                val arrangement = m_2.e
                composer.b0(-483455358)
                val columnPolicy = y_2.a(arrangement, centerHorizontally, composer)
                composer.b0(-1323940314)
                val columnKey = composer.P
                val columnLocals = composer.p()
                val nodeFactory = j.b
                val columnContent = f0_2.j(columnModifier)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, columnPolicy, j.e)
                x_2.R(composer, columnLocals, j.d)
                val setKey = j.f
                if (composer.O || composer.Q() != columnKey) {
                    o.l_2.v(columnKey, composer, columnKey, setKey)
                }
                o.l_2.w(0, columnContent, D0_2(composer), composer, 2058660585)
                composer.b0(894753022)
                val builder = K0.c_2()
                composer.b0(894753061)
                // The index from builder.f is passed to builder.e inside finally, so that call
                // still runs if U3.e_2.b0 or builder.c throws.
                val styleIndex = builder.f(K0.u_2(n6.n_2.b))
                try {
                    builder.c(U3.e_2.b0(composer, action.a))
                } finally {
                    builder.e(styleIndex)
                }
                composer.t(false)
                val titleText = builder.g()
                composer.t(false)
                m2_2.c(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    B_2.a(U_2.d, 0L, h6.a_2.K(18), null, null, 0L, null, null, null, 3, 0L, null, null, 16744445),
                    composer, 0, 0, 131070)
                tf.m_2.g(androidx.compose.foundation.layout.a_2.o(empty, 0f, 2f, 0f, 0f, 13), action.c, composer, 6, 0)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = A8.b_2(currentModifier, action, onClick, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun OutlineButton(modifier: o_2?, textRes: Int, onClick: Function0<*>, n_: n_2, changed: Int, defaults: Int) {
            val composer = n_ as r
            composer.c0(809989191)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.e(textRes)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.H()) {
                composer.V()
            } else {
                val empty = l_2.a
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                val center = h0.b_2.e
                composer.b0(733328855)
                val boxPolicy = s_2.c(center, false, composer)
                composer.b0(-1323940314)
                val boxKey = composer.P
                val boxLocals = composer.p()
                val nodeFactory = j.b
                val boxContent = f0_2.j(empty)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.q0()
                }
                x_2.R(composer, boxPolicy, j.e)
                x_2.R(composer, boxLocals, j.d)
                val setKey = j.f
                if (composer.O || composer.Q() != boxKey) {
                    o.l_2.v(boxKey, composer, boxKey, setKey)
                }
                o.l_2.w(0, boxContent, D0_2(composer), composer, 2058660585)
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.o(currentModifier, 0f, 0f, 0f, 10f, 7), 36f)
                val shape = g_2.a
                // textRes keeps bits 4–6 as the button's second argument. dirty shl 21 moves
                // onClick from bits 7–9 to 28–30, its place as the tenth argument. 0xc00000 sets
                // fixed bits for the eighth argument.
                n6.h_2.b(buttonModifier, textRes,
                    B_2.a(U_2.g, u_2.g, h6.a_2.K(15), null, null, 0L, null, null, null, 0, 0L, null, null, 16777212),
                    n6.n_2.a, shape, false, false, false, 0L, onClick, null, composer,
                    0xc00000 or (dirty and 0x70) or ((dirty shl 21) and 0x70000000), 0, 1376)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = X7.a_2(textRes, changed, defaults, currentModifier, onClick)
            }
        }
    }
}
