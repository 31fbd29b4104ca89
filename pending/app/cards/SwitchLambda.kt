/*
 * Packs twenty-three zero-argument actions into one class: each instance holds three untyped
 * captures and a switchIndex, and invoke casts first, second and third to whatever its branch
 * needs. Indices 0 to 21 have their own branches, and any other index runs the final else branch.
 * The secondary constructors fix the index at 7, 8, 3 or 9, and some of them reorder their
 * arguments so they land in the slots those branches read. A capture of the wrong type for its
 * index fails with a ClassCastException only when invoke runs.
 */
package app.cards

import android.content.ComponentCallbacks
import androidx.compose.ui.platform.ComposeView
import com.cytero.rolechat.features.chat.messages.input.ChatInputView
import app.proto.A2_2
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.ranges.IntRange
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

// Shared body for several zero-argument lambdas; switchIndex selects which one runs.
class SwitchLambda(val first: Any?, val second: Any?, val third: Any?, val switchIndex: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The scope goes into first and the current sheet state into second, matching branch 7, which
     * launches in first and reads its confirm check from second.
     */
    constructor(sheetState: T.m1_2, scope: Se.H_2, targetSheetState: T.m1_2) : this(scope, sheetState, targetSheetState, 7)

    override fun invoke(): Any?
    {
        when(switchIndex)
        {
            // Starts a job built from the controller and callback in the scope held in first, and
            // returns Unit without waiting for it.
            0 -> {
                val controller = second as CardsController
                val callback = third as Function0<*>
                val job = CardsControllerSuspendLambda(controller, callback, null)
                Se.K_2.y(first as Se.H_2, null, null, job, 3)
                return Unit
            }
            1 ->{
                val passDelegate = first as C0.O_2
                val layoutDelegate = passDelegate.P
                // Before the pass, each child's v is saved into i and replaced by Int.MAX_VALUE,
                // and a w of 2 becomes 3, so the later loop can tell which children kept the
                // sentinel.
                layoutDelegate.j = 0
                val children = layoutDelegate.a.t()
                val childCount = children.c
                if (childCount > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        val childDelegate = (content[index] as androidx.compose.ui.node.a_2).P.p!!
                        childDelegate.i = childDelegate.v
                        childDelegate.v = Int.MAX_VALUE
                        if (childDelegate.w == 2) {
                            childDelegate.w = 3
                        }
                    } while (++index < childCount)
                }
                // M is called with f_2.d before the work and with f_2.e after it, so the two calls
                // bracket every step in between.
                passDelegate.M(C0.f_2.d)
                val lookaheadDelegate = passDelegate.g().b0
                val ownerDelegate = third as C0.Q
                // The lookahead's i flag is copied to each child lookahead before scope.B0().c()
                // runs and is set back to false afterwards. The second check re-reads b0 instead
                // of reusing the earlier value.
                if (lookaheadDelegate != null) {
                    val placingFlag = lookaheadDelegate.i
                    val nodes = ownerDelegate.a.m()
                    for (nodeIndex in 0 until nodes.size) {
                        val childLookahead = (nodes[nodeIndex] as androidx.compose.ui.node.a_2).O.c.Q0()
                        if (childLookahead != null) {
                            childLookahead.i = placingFlag
                        }
                    }
                }
                val scope = second as C0.U_2
                scope.B0().c()
                if ((passDelegate.g().b0 != null)) {
                    val nodes = ownerDelegate.a.m()
                    for (nodeIndex in 0 until nodes.size) {
                        val childLookahead = (nodes[nodeIndex] as androidx.compose.ui.node.a_2).O.c.Q0()
                        if (childLookahead != null) {
                            childLookahead.i = false
                        }
                    }
                }

                val updatedChildren = passDelegate.P.a.t()
                val updatedCount = updatedChildren.c
                if (updatedCount > 0) {
                    val content = updatedChildren.a
                    var index = 0
                    do {
                        val childDelegate = (content[index] as androidx.compose.ui.node.a_2).P.p!!
                        // v0 runs only for children whose v is still the Int.MAX_VALUE set above
                        // and whose saved value differs. For example, a child saved with 5 that
                        // still holds the sentinel qualifies, but a child whose saved value was
                        // also Int.MAX_VALUE does not.
                        if ((childDelegate.i != childDelegate.v) && (childDelegate.v == Int.MAX_VALUE)) {
                            childDelegate.v0()
                        }
                    } while (++index < updatedCount)
                }

                passDelegate.M(C0.f_2.e)
                return Unit
            }

            2 -> {
                val view = first as D0.a_2
                val attachListener = second as D0.A_2
                // Both listeners are detached: the attach listener from the view itself, and the
                // other from the list obtained through tf.m_2.L(view).
                view.removeOnAttachStateChangeListener(attachListener)
                val listener = third as D0.Y0_2
                val listeners = tf.m_2.L(view)
                listeners.a.remove(listener)
                return Unit
            }

            3 -> {
                val tooltipView = first as ComposeView
                // 8 is View.GONE, so the tooltip is hidden even when the input view has no view
                // model.
                tooltipView.setVisibility(8)
                val viewModel = (second as ChatInputView).viewModel
                if (viewModel != null) {
                    val tooltipType = third as G7.h_2
                    // Only the ChatGift type sets B; every type still launches the job in
                    // viewModel.b.
                    if (tooltipType == G7.h_2.ChatGift) {
                        viewModel.B = true
                    }
                    val job = D8.G_2(viewModel, tooltipType, null)
                    Se.K_2.y(viewModel.b, null, null, job, 3)
                }
                return Unit
            }

            4 -> {
                val selection = (first as V.Y0_2).value as F.h_2
                val state = second as F.F_2
                val range = state.c.f.value as IntRange
                // The selection is combined with the current range from state.c.f, and F.n_2
                // builds the returned value from that result.
                val rangeWithSelection = Bf.t_2(range, selection)
                val callbacks = third as F.b_2
                return F.n_2(state, selection, callbacks, rangeWithSelection)
            }

            5 -> {
                val value = (first as V.Y0_2).value as Je.m_2
                val onSelect = (second as V.Y0_2).value as Function1<*, *>
                // The count is read by calling the function at the moment of invoke, not when the
                // lambda was created.
                val count = ((third as Function0<*>).invoke() as Number).toInt()
                return I.p_2(value, onSelect, count)
            }

            6 -> {
                val childCoordinates = second as A0.s_2
                val boundsProvider = third as Function0<*>
                val node = first as J.m_2
                val bounds = J.m_2.Q0(node, childCoordinates, boundsProvider)

                // A null from Q0 is passed straight through as null.
                if (bounds == null) {
                    return null
                }
                else
                {
                    val parentNode = node.H as B.q_2
                    // A parent whose O still equals 0L is rejected with the exception below, so
                    // this branch must not run before the parent has a value there.
                    if (W0.k_2.a(parentNode.O, 0L))
                    {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val offset = parentNode.T0(bounds, parentNode.O)
                    // The bounds are shifted by the negated offset: an offset of (10, 4) moves
                    // them by (-10, -4).
                    return bounds.g(I4.h_2.t(-m0.c_2.d(offset), -m0.c_2.e(offset)))
                }
            }

            7 -> {
                val confirmChange = (second as T.m1_2).c.b as (Any?) -> Boolean
                // The job starts only if the sheet's confirm check accepts Expanded, but the
                // branch returns true in both cases.
                if (confirmChange.invoke(T.n1_2.Expanded)) {
                    val targetSheetState = third as T.m1_2
                    val job = T.D0_2(targetSheetState, null)
                    Se.K_2.y(first as Se.H_2, null, null, job, 3)
                }
                return true
            }

            8 -> {
                val composition = first as V.r
                val changes = composition.L
                val newChangeList = second as W.a_2
                val newProvider = third as V.E0_2
                val previousChangeList = changes.b
                try {
                    // Each swapped field is restored in its own finally block, innermost first: e,
                    // then F, n and u, then b. The composition therefore gets its prior values
                    // back even though the body throws.
                    changes.b = newChangeList
                    val itemProvider = composition.F
                    val nodeToId = composition.n
                    val stateMap = composition.u
                    composition.n = null
                    composition.u = null
                    try {
                        composition.F = newProvider
                        val previousFlag = changes.e
                        try {
                            changes.e = false
                            // The body always fails here.
                            throw NullPointerException()
                        } finally {
                            changes.e = previousFlag
                        }
                    } finally {
                        composition.F = itemProvider
                        composition.n = nodeToId
                        composition.u = stateMap
                    }
                } finally {
                    changes.b = previousChangeList
                }
            }

            9 -> {
                val modelClass = Reflection.getOrCreateKotlinClass(W7.B_2::class.java)
                val owner = first as x3.f_2
                val stateProvider = third as Function0<*>
                val parameters = second as Function0<*>
                // ComponentCallbacks owners get their scope from A2_2.u(owner) with provider flag
                // 0. Other owners need the global Koin application to be started and use flag 1.
                if (owner is ComponentCallbacks)
                {
                    return h6.j.H(A2_2.u(owner), stateProvider, vg.a_2(owner, 0), modelClass, parameters)
                }
                else
                {
                    val koinApplication = Ag.a_2.b
                    if (koinApplication == null) throw IllegalStateException("KoinApplication has not been started")
                    val ownerProvider = vg.a_2(owner, 1)
                    return h6.j.H((koinApplication.b as Ig.a_2).d, stateProvider, ownerProvider, modelClass, parameters)
                }
            }

            10 -> {
                val code = (third as Z7.c_2).c
                val target = second as c8.u_2
                // Unlike branches 11 and 12, this one passes null for both the message and the
                // title.
                val event = Y7.E_2(target, code, null, null)
                val callback = first as (Any?) -> Any?
                callback.invoke(event)
                return Unit
            }

            11 -> {
                val source = third as Z7.e_2
                val code = source.a
                // Optional parts keep null through the safe calls, and present ones get a suffix:
                // a message "Timeout" becomes "Timeout\n" and a title "Load" becomes "Load, ".
                val message = source.c?.plus("\n")
                val title = source.d?.plus(", ")
                val target = second as c8.u_2
                val event = Y7.E_2(target, code, message, title)
                val callback = first as (Any?) -> Any?
                callback.invoke(event)
                return Unit
            }

            12 -> {
                val source = third as Z7.d_2
                val code = source.b
                val message = source.d?.plus("\n")
                val title = source.e?.plus(", ")
                val target = second as c8.u_2

                val event = Y7.E_2(target, code, message, title)
                val callback = first as (Any?) -> Any?
                callback.invoke(event)
                return Unit
            }

            13 -> {
                // The l0.f_2 object is passed to l0.f_2.a before the callback receives the c8.u_2
                // value.
                l0.f_2.a(first as l0.f_2)
                val callback = second as (Any?) -> Any?
                callback.invoke(third as c8.u_2)
                return Unit
            }

            14 -> {
                val index = (third as I.E_2).e.a()
                // The index comes from third's e.a() at call time; an index outside the list makes
                // get throw IndexOutOfBoundsException.
                val item = (second as List<*>)[index]
                val callback = first as (Any?) -> Any?
                callback.invoke(item)
                return Unit
            }

            15 -> {
                // A null field map turns every value below into null, because each lookup uses a
                // safe call.
                val fields = (second as V.Y0_2).value as Map<*, *>?
                val isDefault = (third as V.Y0_2).value as Boolean
                val viewModel = first as Zc.P_2
                // The flag on viewModel.m is cleared first, whatever the field values are.
                viewModel.m.j(false)
                val name = (fields?.get(Ud.O_2.e) as Zd.a_2?)?.a
                val firstPart = (fields?.get(Ud.O_2.I) as Zd.a_2?)?.a
                val country = (fields?.get(Ud.O_2.N) as Zd.a_2?)?.a
                val thirdPart = (fields?.get(Ud.O_2.G) as Zd.a_2?)?.a
                val fourthPart = (fields?.get(Ud.O_2.H) as Zd.a_2?)?.a
                val fifthPart = (fields?.get(Ud.O_2.K) as Zd.a_2?)?.a
                val sixthPart = (fields?.get(Ud.O_2.M) as Zd.a_2?)?.a
                val addressParts = Yc.c1_2(firstPart, country, thirdPart, fourthPart, fifthPart, sixthPart)
                val note = (fields?.get(Ud.O_2.F) as Zd.a_2?)?.a

                val addressDetails = Zc.a_2(name, addressParts, note, isDefault)
                // The analytics job is launched only when a country value exists; the result
                // callback below runs either way.
                if (country != null)
                {
                    val detailsState = viewModel.h
                    // hadCountry is true only when the stored details have a non-null b.b.
                    val hadCountry = (detailsState.value as Zc.a_2?)?.b?.b != null
                    val previousParts = (detailsState.value as Zc.a_2?)?.b
                    // Number of address parts that differ from the previously stored ones.
                    var changedParts = Zc.k_2.g(firstPart ?: "", previousParts?.a ?: "")
                    // Missing parts, both new and stored, are compared as empty strings, so null
                    // against null adds whatever g returns for two empty strings.
                    changedParts += Zc.k_2.g(country, previousParts?.b ?: "")
                    changedParts += Zc.k_2.g(thirdPart ?: "", previousParts?.c ?: "")
                    changedParts += Zc.k_2.g(fourthPart ?: "", previousParts?.d ?: "")
                    changedParts += Zc.k_2.g(fifthPart ?: "", previousParts?.e ?: "")
                    changedParts += Zc.k_2.g(sixthPart ?: "", previousParts?.f ?: "")
                    val analytics = viewModel.f
                    val event = ad.a_2(country, hadCountry, changedParts)
                    Se.K_2.y(Se.K_2.c(analytics.c), null, null, ad.c_2(analytics, event, null), 3)
                }
                val result = Zc.q_2(addressDetails)
                // The callback is optional: when viewModel.e.b is null, the result is built but
                // not delivered.
                viewModel.e.b?.invoke(result)
                return Unit
            }

            16 -> {
                val measurables = first as List<*>
                val lastIndex = measurables.size - 1
                // The loop visits indices 0 to size - 1 once each, and an empty list skips it
                // entirely.
                if ((lastIndex >= 0)) {
                    var index = 0
                    while (true) {
                        val nextIndex = index + 1
                        val parentData = (measurables[index] as A0.M_2).B()
                        val reference = parentData as? b1.l_2
                        if (reference != null) {
                            // Each l_2 reference gets a fresh scope, fills it through reference.b,
                            // and then every function collected in the scope is applied to the
                            // state in second.
                            val scope = b1.f_2(reference.a.a)
                            reference.b.invoke(scope)
                            val state = second as b1.t_2
                            for (function in scope.b as ArrayList<(Any?) -> Any?>) {
                                function.invoke(state)
                            }
                        }
                        (third as b1.p_2).f.add(reference)
                        if (nextIndex > lastIndex) {
                            break
                        }
                        index = nextIndex
                    }
                }
                return Unit
            }

            17 -> {
                val firstValue = (second as Ve.y0_2).value
                // Both values are read at invoke time, so the combiner sees the current state of
                // each flow.
                val secondValue = (third as Ve.y0_2).value
                val combine = first as (Any?, Any?) -> Any?
                return combine.invoke(firstValue, secondValue)
            }

            18 -> {
                val cleaner = (first as lf.g_2).b
                var certificates = second as List<Certificate>
                // The original list is kept when there is no cleaner or when the cleaner returns
                // null. Every element is then cast to X509Certificate, and any other certificate
                // type throws.
                if (cleaner != null) {
                    val cleaned = cleaner.B(third as String, certificates)
                    if (cleaned != null) {
                        certificates = cleaned
                    }
                }
                return certificates.map { it as X509Certificate }
            }

            19 -> {
                // Two nulls count as equal here, so the stored number is also returned when both
                // values are missing.
                if (first as app.home2.U_2? == second as app.home2.U_2?) {
                    return ((third as V.Y0_2).value as Number).toInt()
                }
                return 0
            }

            20 -> {
                // The result is true only when the flag is set and the value in second differs
                // from the selected item.
                if ((first as V.Y0_2).value as Boolean) {
                    val selected = ((third as V.Y0_2).value as app.home2.F_2).a
                    return second as app.home2.U_2? != selected
                }
                else {
                    return false
                }
            }

            21 -> {
                // This branch requires the cleaner, and the !! throws when it is null; the
                // cleaner's result is returned as is, with no fallback to the input list.
                val cleaner = (first as lf.g_2).b!!
                val certificates = (second as lf.q_2).a()
                return cleaner.B((third as lf.a_2).h.d, certificates)
            }
            else -> {
                (first as V.X_2).value = false
                // The flag is set to false before the callback runs, so the callback already sees
                // the cleared value.
                val callback = second as (Any?) -> Any?
                callback.invoke(third as Yc.k_2)
                return Unit
            }
        }
    }

    /**
     * Captures the composition, change list and providers for branch 8; the scope argument is not
     * stored.
     */
    constructor(composition: V.r, changeList: W.a_2, providers: V.E0_2, scope: V.W_2) : this(composition, changeList, providers, 8)

    /**
     * The tooltip type is fixed to ChatGift, so instances built here always set B in branch 3.
     */
    constructor(tooltipView: ComposeView, chatInputView: ChatInputView) : this(tooltipView, chatInputView, G7.h_2.ChatGift, 3)

    /**
     * The parameters go into second and the state provider into third, the slots branch 9 reads
     * them from.
     */
    constructor(owner: x3.f_2, stateProvider: xg.a_2, parameters: W7.g_2) : this(owner, parameters, stateProvider, 9)
}
