/*
 * Serves several unrelated four-argument callbacks from one class, each selected by caseIndex and
 * each casting capturedValue to the type it needs. The branches cover composable content, typeface
 * resolution that caches a holder on the resolver, assembly of a field list, a boolean gate, the
 * body of a goals-hint composable, selection of a payment management mode, a filtered item list,
 * and an SQLite cursor factory. Branches 0, 2 and 5 return Unit, and the others return a computed
 * value. The only state written is in branch 1 (resolver.A) and in the last branch, through the
 * y3.e_2 call.
 */
package app.cards

import T.m2_2
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.proto.A2_2
import kotlin.jvm.internal.Lambda

/**
 * The four arguments mean different things in each branch. Passing arguments of the wrong type for
 * a given caseIndex fails at the casts with ClassCastException.
 */
class DispatchingLambda4(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(4), Je.m_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val captured = capturedValue
        when (caseIndex) {
            0 -> {
                p1 as c4.z_2
                p2 as c4.f_2
                val composer = p3 as V.n_2?
                val changed = (p4 as Number).toInt()
                // When changed masked with 0x281 equals 128 and composer.H() returns true, only
                // composer.V() runs. Otherwise i6.a_2.q is called with a value derived from the
                // captured j.
                if ((changed and 0x281) == 128 && (composer as V.r).H()) {
                    composer.V()
                } else {
                    i6.a_2.q(kotlin.text.A_2.z(1, (captured as j).b.f), composer, 0)
                }
                return Unit
            }
            1 -> {
                val fontFamily = p1 as P0.p_2?
                val fontWeight = p2 as P0.A_2?
                val fontStyle = (p3 as P0.w_2).a
                val fontSynthesis = (p4 as P0.x_2).a
                val resolver = captured as S0.d_2
                // The result from resolver.e decides the path. A P0.O_2 result supplies its
                // typeface directly through a. Any other result is wrapped in a new V6.d_2 that
                // also holds the previous resolver.A, and that wrapper is stored back into
                // resolver.A. Repeated non-P0.O_2 lookups therefore chain holders on the shared
                // resolver.
                val result = (resolver.e as P0.q_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                if (result !is P0.O_2) {
                    val holder = V6.d_2(result, resolver.A)
                    resolver.A = holder
                    typeface = holder.c as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                return typeface
            }
            2 -> {
                p1 as I.w_2
                // position indexes the list held in CreateBotFragment.d. A position outside that
                // list throws IndexOutOfBoundsException, and the selected entry must be a
                // two-argument function.
                val position = (p2 as Number).toInt()
                val composer = p3 as V.n_2?
                (p4 as Number).toInt()
                (((captured as S8.CreateBotFragment).d.getValue() as List<*>)[position] as Function2<Any?, Any?, Any?>)
                    .invoke(composer, 0)
                return Unit
            }
            3 -> {
                val identifier = p1 as String?
                val otherFields = p2 as List<*>
                p3 as Unit?
                p4 as Unit?
                val element = captured as Ud.c_2
                val primaryField = element.h
                val flag = element.e
                val secondaryField = element.g
                // This default keeps h, keeps g only when flag e is false, and keeps i, dropping
                // nulls. It stands when controller is a Ud.h_2 and f5.b_2.H returns true.
                var fields: List<Any?> = listOfNotNull<Ud.P0_2>(
                    primaryField,
                    if (!flag) secondaryField else null,
                    element.i
                )
                val optionalField = if (!flag) secondaryField else null
                val baseFields = listOfNotNull<Ud.P0_2>(element.h, optionalField)
                val iterable = otherFields as Iterable<*>
                val combined = baseFields + iterable
                val controller = element.c
                // In the other cases the list comes from otherFields. A Ud.i_2 controller, or a
                // Ud.h_2 for which H returns false, gets [h, optional g] followed by otherFields.
                // Any other controller drops h and gets only the optional g followed by
                // otherFields. For example, with flag true, h = A and otherFields = [X], the
                // combined list is [A, X].
                if (controller is Ud.h_2) {
                    if (!f5.b_2.H(controller, identifier, element.d)) {
                        fields = combined
                    }
                } else if (controller !is Ud.i_2) {
                    fields = listOfNotNull(if (!flag) secondaryField else null) + iterable
                } else {
                    fields = combined
                }
                // element.j_2 is prepended unless controller.h() reports HIDDEN.
                return if (controller.h() != Ud.v0_2.HIDDEN) element.j_2 + fields else fields
            }
            4 -> {
                val first = p1 as Boolean
                var second = p2 as Boolean
                val third = p3 as Boolean
                val fourth = p4 as Boolean
                val state = captured as app.binding.F_2
                // When state.d.a is false, second also requires first. For example, first false
                // and second true gives second false.
                if (!state.d.a) {
                    second = first && second
                }
                val config = state.h
                // allowed is 0 when the third flag is false while config.b is Always, or when the
                // fourth flag is false while config.d is Full. Either condition forces a false
                // result even if second is true.
                val allowed = if (!third && config.b == Yc.g1_2.Always || !fourth && config.d == Yc.f1_2.Full) 0 else 1
                return second && allowed != 0
            }
            5 -> {
                p1 as y.i_2
                val state = p2 as n9.z_2
                val composer = p3 as V.n_2?
                (p4 as Number).toInt()
                // The state falls into one of four cases: the n9.w_2.a instance, an n9.x_2, an
                // n9.y_2, or anything else. Each case passes its own distinct constant to impl.b0,
                // and all of them reach the single impl.t(false) at the end.
                val isLoading = state == n9.w_2.a
                val modifier = h0.l_2.a
                val impl: V.r
                if (isLoading) {
                    impl = composer as V.r
                    impl.b0(1245966474)
                    E.s_2.a(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), impl, 6)
                } else if (state is n9.x_2) {
                    impl = composer as V.r
                    impl.b0(1245966602)
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                            n0.K_2.c(452984831),
                            L.g_2.a(14f)
                        ),
                        20f
                    )
                    val boxAlignment = h0.b_2.e
                    impl.b0(733328855)
                    val boxMeasurePolicy = E.s_2.c(boxAlignment, false, impl)
                    impl.b0(-1323940314)
                    val boxKeyHash = impl.P
                    val boxLocalMap = impl.p()
                    val constructor = C0.j.b
                    val boxContent = A0.f0_2.j(boxModifier)
                    // The same hasApplier result is checked again before the row. If it is false,
                    // V.x_2.E() runs and a NullPointerException is thrown.
                    val hasApplier = impl.a is V.d_2
                    if (!hasApplier) {
                        V.x_2.E()
                        throw NullPointerException()
                    }
                    impl.e0()
                    if (impl.O) {
                        impl.o(constructor)
                    } else {
                        impl.q0()
                    }
                    val setMeasurePolicy = C0.j.e
                    V.x_2.R(impl, boxMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = C0.j.d
                    V.x_2.R(impl, boxLocalMap, setLocalMap)
                    val setKeyHash = C0.j.f
                    // o.l_2.v runs only when impl.O is set or impl.Q() no longer equals the key
                    // hash read earlier.
                    if (impl.O || impl.Q() != boxKeyHash) {
                        o.l_2.v(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    o.l_2.w(0, boxContent, V.D0_2(impl), impl, 2058660585)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(modifier, n6.n_2.a, L.g_2.a, 4),
                        12f,
                        8f
                    )
                    val onClick = captured as Function0<*>?
                    val clickAction = t_2(onClick, 25)
                    val rowModifier = h0.a_2.b(paddedModifier, D0.D0_2.a, clickAction)
                    val rowAlignment = h0.b_2.B
                    val rowArrangement = E.m_2.e
                    impl.b0(693286680)
                    val rowMeasurePolicy = E.l0_2.a(rowArrangement, rowAlignment, impl)
                    impl.b0(-1323940314)
                    val rowKeyHash = impl.P
                    val rowLocalMap = impl.p()
                    val rowContent = A0.f0_2.j(rowModifier)
                    if (!hasApplier) {
                        V.x_2.E()
                        throw NullPointerException()
                    }
                    impl.e0()
                    if (impl.O) {
                        impl.o(constructor)
                    } else {
                        impl.q0()
                    }
                    V.x_2.R(impl, rowMeasurePolicy, setMeasurePolicy)
                    V.x_2.R(impl, rowLocalMap, setLocalMap)
                    if (impl.O || impl.Q() != rowKeyHash) {
                        o.l_2.v(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    o.l_2.w(0, rowContent, V.D0_2(impl), impl, 2058660585)
                    // The hint joins a prefix string, a highlight string and a suffix string
                    // formatted with state.a.
                    val hint = A2_2.A(
                        U3.e_2.b0(impl, com.cytero.rolechat.R.string.goals_dialog_unlock_hint_prefix),
                        U3.e_2.b0(impl, com.cytero.rolechat.R.string.goals_dialog_unlock_hint_highlight),
                        U3.e_2.a0(
                            com.cytero.rolechat.R.string.goals_dialog_unlock_hint_suffix,
                            arrayOf<Any?>(state.a),
                            impl
                        )
                    )
                    val hintStyle = app.chat.compose.U_2.d
                    m2_2.c(
                        hint, null, 0L, h6.a_2.K(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, hintStyle, impl, 3072, 0, 131062
                    )
                    val iconModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.e(modifier, 15f),
                        2f, 0.0f, 0.0f, 0.0f, 14
                    )
                    L3.A_2.o(
                        L4.j.P(impl, com.cytero.rolechat.R.drawable.ic_gem), null, iconModifier, null, null, 0.0f, null,
                        impl, 440, 120
                    )
                    // This is called twice, mirroring the nested box and row setups opened above.
                    o.l_2.x(impl, false, true, false, false)
                    o.l_2.x(impl, false, true, false, false)
                } else {
                    val isMessage = state is n9.y_2
                    impl = composer as V.r
                    if (isMessage) {
                        impl.b0(1245968444)
                        val textModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                        val text = (state as n9.y_2).a
                        val textStyle = app.chat.compose.U_2.d
                        m2_2.b(
                            text, textModifier, 0L, h6.a_2.K(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, impl, 3120, 0, 65524
                        )
                    } else {
                        // For any state that matches none of the three cases, only the b0 call is
                        // made and nothing is drawn.
                        impl.b0(1245968679)
                    }
                }
                // This runs on every path through the branch, after whichever case-specific calls
                // were made.
                impl.t(false)
                return Unit
            }
            6 -> {
                val paymentMethods = p1 as List<*>
                val selection = p2 as Yc.k_2?
                val firstFlag = p3 as Boolean
                val secondFlag = p4 as Boolean
                captured as td.m_2
                // A null list, a null selection or an empty list all yield NONE.
                if (paymentMethods != null && selection != null) {
                    val size = paymentMethods.size
                    if (size != 0) {
                        // Two or more methods give MANAGE_ALL. A single method gives
                        // EDIT_CARD_BRAND if firstFlag is set, otherwise MANAGE_ONE if secondFlag
                        // is set, otherwise NONE.
                        return if (size != 1) td.F_2.MANAGE_ALL
                        else if (firstFlag) td.F_2.EDIT_CARD_BRAND
                        else if (secondFlag) td.F_2.MANAGE_ONE else td.F_2.NONE
                    }
                }
                return td.F_2.NONE
            }
            7 -> {
                val source = p1 as qd.c_2?
                val optionalFlag = p2 as Boolean?
                val firstFlag = p3 as Boolean
                val secondFlag = p4 as Boolean
                // A null source yields an empty item list rather than failing.
                val items: List<*> = source?.c ?: emptyList<Any>()
                val config = captured as ud.g_2
                val alternativeValue: Any?
                if (optionalFlag == null) {
                    alternativeValue = null
                } else {
                    // config.f gates both flags. For example, with config.f false, f5.b_2.p
                    // receives false for both first and second whatever the inputs.
                    val enabled = config.f
                    val first = firstFlag && enabled
                    val second = optionalFlag && enabled
                    val third = config.g.invoke() as Boolean
                    alternativeValue = f5.b_2.p(items, first, second, config.e, secondFlag, third)
                }
                // Both a null optionalFlag and a null result from f5.b_2.p end as an empty list.
                return alternativeValue ?: emptyList<Any>()
            }
            else -> {
                p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                val program = z3.h_2(query!!)
                (captured as y3.e_2).f(program)
                // The arguments follow the SQLiteDatabase.CursorFactory.newCursor order of
                // database, driver, edit table and query. The query is wrapped and passed to
                // y3.e_2.f before the cursor is built, and a null query throws
                // NullPointerException at the !!.
                return SQLiteCursor(driver, editTable, query)
            }
        }
    }
}
