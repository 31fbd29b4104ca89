/*
 * Renders three composable bodies chosen by id, and each id gives the four constructor values a
 * different meaning. Id 0 draws one auth method tile in a lazy list: a gradient box 50 high that
 * shows U0_2.c for the method being loaded and the method icon otherwise. Id 1 picks a tab body by
 * Tab ordinal. Any other id reads value as a visibility flag and draws either a column with three
 * gems, a title and a subtitle, or one gem sized and moved by animated values. Every layout node
 * is built with the same sequence of calls on the ComposerImpl cast.
 */
package app.onboarding8

import A0.f0_2
import E.l0_2
import E.s_2
import E.y_2
import L3.A_2
import T.U0_2
import T.m2_2
import androidx.compose.runtime.SkippableUpdater as D0_2
import androidx.compose.runtime.MutableIntState as c0_2
import androidx.compose.runtime.ComposerImpl as r
import V.x_2
import animations.AnimatedOffset
import app.chat.compose.AngledGradient
import app.chat.compose.TextStyles
import app.session2.Tab
import com.cytero.rolechat.R
import components.ThirdTabContent
import components.noRippleClickable
import components.toSp
import firsttab.FirstTabState
import secondtab.SecondTabState
import tabcontent.FirstTabContent
import tabcontent.SecondTabContent
import thirdtab.ThirdTabState
import kotlin.jvm.internal.Lambda

/**
 * The four values are untyped and each id casts them. For id 0 they are a list of
 * ActivityRepository, a shape, a StepPoliciesUiState and a click callback. For id 1 they are three
 * tab states and a callback. Otherwise they are a MutableIntState and three z.e_2 values.
 */
class ComposeBlock(
    val id: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Lambda<Any?>(4),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Casts are unchecked, so a value of the wrong type for the chosen id fails at its cast or at
     * the later call, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        value: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // h0.l_2.a is the starting modifier for every modifier chain built below.
        val modifierCompanion = h0.l_2.a
        when (id) {
            0 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (value as Number).toInt()
                val composer = composerArg as V.n_2
                val changedFlags = (changedArg as Number).toInt()
                // Adds low flag bits only when the caller left them zero: with changedFlags 0,
                // g(itemScope) true gives 4 and false gives 2.
                val scopeFlags =
                    if ((changedFlags and 0xe) == 0) {
                        (if ((composer as r).g(itemScope)) 4 else 2) or changedFlags
                    } else {
                        changedFlags
                    }
                // The index bits work the same way: with scopeFlags 4 and e(index) false, dirty
                // becomes 4 or 16 = 20.
                val dirty =
                    if ((changedFlags and 0x70) == 0) {
                        scopeFlags or (if ((composer as r).e(index)) 32 else 16)
                    } else {
                        scopeFlags
                    }
                // Continuing the example, 20 and 0x2db is 16, not 146, so the tile is drawn. The
                // V() path runs only when the masked flags equal 146 and H() is true.
                if ((dirty and 0x2db) == 146 && (composer as r).H()) {
                    (composer as r).V()
                } else {
                    // index must lie within the list; an index past its end throws.
                    val item = (first as List<*>)[index] as ActivityRepository
                    val heightModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 50f)
                    val brush = AngledGradient(45.0f, item.gradient)
                    val uiState = third as StepPoliciesUiState
                    // Any LoadingState gives every tile alpha 0.3, not only the tile being loaded.
                    val isLoading = uiState is LoadingState
                    val alpha = if (isLoading) 0.3f else 1.0f
                    val shape = second as L.f_2
                    val clipped =
                        android.support.v4.media.session.b_2.H(
                            androidx.compose.foundation.a_2.a(alpha, heightModifier, brush, shape),
                            shape,
                        )
                    val composerImpl = composer as r
                    composerImpl.b0(1514588860)
                    val onItemClick = fourth as (ActivityRepository) -> Unit
                    val callbackChanged = composerImpl.g(onItemClick) or composerImpl.g(item)
                    // The click lambda is rebuilt and stored with n0 only when g reports a change
                    // in the callback or the item, or when Q() returns V.m_2.a. Otherwise the
                    // stored lambda is reused.
                    var remembered = composerImpl.Q()
                    if (callbackChanged || remembered == V.m_2.a) {
                        remembered = { onItemClick(item) }
                        composerImpl.n0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.t(false)
                    val clickable = noRippleClickable(clipped, onClick)
                    composerImpl.b0(733328855)
                    val boxPolicy = s_2.c(h0.b_2.a, false, composerImpl)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val nodeConstructor = C0.j.b
                    val boxContent = f0_2.j(clickable)
                    // An applier other than V.d_2 calls x_2.E() and then throws
                    // NullPointerException, so drawing stops here.
                    if (composerImpl.a !is V.d_2) {
                        x_2.E()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    x_2.R(composerImpl, boxPolicy, C0.j.e)
                    x_2.R(composerImpl, localMap, C0.j.d)
                    val setCompositeKeyHash = C0.j.f
                    // The hash is written when O is true or when Q() differs from
                    // compositeKeyHash, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.Q() != compositeKeyHash) {
                        o.l_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    o.l_2.w(0, boxContent, D0_2(composerImpl), composerImpl, 2058660585)
                    // This is an identity check: only the tile whose ActivityRepository is the
                    // same object as the loading one shows U0_2.c, and every other tile shows its
                    // icon.
                    if (isLoading && (uiState as LoadingState).authMethodInfo === item) {
                        composerImpl.b0(-877056954)
                        val padded = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 11f)
                        U0_2.c(0.0f, 0, 54, 28, n0.u_2.g, 0L, composerImpl, padded)
                    } else {
                        composerImpl.b0(-877056735)
                        val padded = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 11f)
                        // The icon alpha repeats the isLoading choice, 0.3 or 1.0, for tiles that
                        // are not the one loading.
                        A_2.o(
                            L4.j.P(composerImpl, item.iconRes),
                            null,
                            padded,
                            null,
                            null,
                            if (isLoading) 0.3f else 1.0f,
                            null,
                            composerImpl,
                            440,
                            88,
                        )
                    }
                    composerImpl.t(false)
                    o.l_2.x(composerImpl, false, true, false, false)
                }
            }

            // Ordinals 0, 1 and 2 select the first, second and third tab bodies. Any other ordinal
            // records only its b0 key and draws nothing.
            1 -> {
                val tab = value as Tab
                val composer = composerArg as V.n_2
                val ordinal = tab.ordinal
                val composerImpl: r
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composerImpl = composer as r
                        if (ordinal != 2) {
                            composerImpl.b0(-434473178)
                        } else {
                            composerImpl.b0(-434473450)
                            // A null third state draws nothing for that tab but still keeps its b0
                            // key and the t(false) call that follows.
                            val state = third as ThirdTabState?
                            if (state != null) {
                                ThirdTabContent(state, fourth as () -> Unit, composerImpl, 8)
                            }
                        }
                    } else {
                        composerImpl = composer as r
                        composerImpl.b0(-434473603)
                        SecondTabContent(second as SecondTabState, composerImpl, 8)
                    }
                } else {
                    composerImpl = composer as r
                    composerImpl.b0(-434473742)
                    FirstTabContent(first as FirstTabState, composerImpl, 8)
                }
                // Every ordinal reaches this single t(false), so each b0 call above pairs with
                // exactly one call here.
                composerImpl.t(false)
            }

            else -> {
                val visible = value as Boolean
                val composer = composerArg as V.n_2
                // True draws the full card with gems, title and subtitle; false draws one gem in a
                // box.
                if (visible) {
                    val composerImpl = composer as r
                    composerImpl.b0(1857713168)
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    val arrangement = E.m_2.e
                    val horizontalAlignment = h0.b_2.E
                    composerImpl.b0(-483455358)
                    val columnPolicy = y_2.a(arrangement, horizontalAlignment, composerImpl)
                    composerImpl.b0(-1323940314)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.p()
                    val nodeConstructor = C0.j.b
                    val columnContent = f0_2.j(fillMaxSize)
                    // validApplier is checked once and reused for the nested row, because both
                    // nodes use the same composerImpl.
                    val validApplier = composerImpl.a is V.d_2
                    if (!validApplier) {
                        x_2.E()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = C0.j.e
                    x_2.R(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = C0.j.d
                    x_2.R(composerImpl, columnLocals, setLocalMap)
                    val setCompositeKeyHash = C0.j.f
                    if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
                        o.l_2.v(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    o.l_2.w(0, columnContent, D0_2(composerImpl), composerImpl, 2058660585)
                    composerImpl.b0(693286680)
                    val rowPolicy = l0_2.a(E.m_2.a, h0.b_2.A, composerImpl)
                    composerImpl.b0(-1323940314)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.p()
                    val rowContent = f0_2.j(modifierCompanion)
                    if (!validApplier) {
                        x_2.E()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    x_2.R(composerImpl, rowPolicy, setMeasurePolicy)
                    x_2.R(composerImpl, rowLocals, setLocalMap)
                    if (composerImpl.O || composerImpl.Q() != rowKeyHash) {
                        o.l_2.v(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    o.l_2.w(0, rowContent, D0_2(composerImpl), composerImpl, 2058660585)
                    composerImpl.b0(1388631599)
                    // Row of three gem icons above the title
                    for (gemIndex in 0 until 3) {
                        // Each of the three gems gets its own size-64 modifier, and all three
                        // icons get identical arguments.
                        val gemModifier = androidx.compose.foundation.layout.d_2.q(modifierCompanion, 64f)
                        A_2.o(
                            L4.j.P(composerImpl, R.drawable.ic_gem),
                            null,
                            gemModifier,
                            null,
                            null,
                            0.0f,
                            null,
                            composerImpl,
                            440,
                            120,
                        )
                    }
                    o.l_2.x(composerImpl, false, false, true, false)
                    composerImpl.t(false)
                    val fillMaxWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    val topPadding = 8f
                    val titleModifier =
                        androidx.compose.foundation.layout.a_2.o(fillMaxWidth, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    // The count prefix, with its trailing space, is added only for a positive
                    // count: a count of 3 gives "3 " as the format argument, and a count of 0 adds
                    // nothing.
                    val builder = StringBuilder()
                    val gemCount = first as c0_2
                    if (gemCount.l() > 0) {
                        builder.append("${gemCount.l()} ")
                    }
                    val formatArgs = arrayOf<Any>(builder.toString())
                    // The title string resource receives the prefix as its only format argument.
                    val title = U3.e_2.a0(R.string.tinder_gems_card_title, formatArgs, composerImpl)
                    // The title text is 44 sp through toSp and uses TextStyles.title; the subtitle
                    // below uses TextStyles.subtitle.
                    m2_2.b(
                        title, titleModifier, 0L, toSp(44), null, null, null, 0L, null, V0.i_2(5), 0L, 0, false, 0, 0,
                        null, TextStyles.title, composerImpl, 3120, 0, 65012,
                    )
                    // Both text modifiers fill the width and add the same topPadding of 8, so the
                    // title and subtitle get equal spacing above them.
                    val subtitleModifier =
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                            0.0f,
                            topPadding,
                            0.0f,
                            0.0f,
                            13,
                        )
                    val subtitle = U3.e_2.b0(composerImpl, R.string.tinder_gems_card_subtitle)
                    m2_2.b(
                        subtitle, subtitleModifier, n0.u_2.g, 0L, null, null, null, 0L, null, V0.i_2(5), 0L, 0, false, 0,
                        0, null, TextStyles.subtitle, composerImpl, 432, 0, 65016,
                    )
                    o.l_2.x(composerImpl, false, true, false, false)
                    composerImpl.t(false)
                } else {
                    // This box uses h0.b_2.e as content alignment for the single animated gem.
                    val composerImpl = composer as r
                    composerImpl.b0(1857714832)
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    val contentAlignment = h0.b_2.e
                    composerImpl.b0(733328855)
                    val boxPolicy = s_2.c(contentAlignment, false, composerImpl)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val nodeConstructor = C0.j.b
                    val boxContent = f0_2.j(fillMaxSize)
                    if (composerImpl.a !is V.d_2) {
                        x_2.E()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    x_2.R(composerImpl, boxPolicy, C0.j.e)
                    x_2.R(composerImpl, localMap, C0.j.d)
                    val setCompositeKeyHash = C0.j.f
                    if (composerImpl.O || composerImpl.Q() != compositeKeyHash) {
                        o.l_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    o.l_2.w(0, boxContent, D0_2(composerImpl), composerImpl, 2058660585)
                    // Gem size follows the animated scale, position follows the two animated offsets
                    val gemModifier =
                        androidx.compose.foundation.layout.a_2.g(
                            androidx.compose.foundation.layout.d_2.m(
                                modifierCompanion,
                                ((second as z.e_2).d() as Number).toFloat() * 64,
                            ),
                            AnimatedOffset(0, third as z.e_2, fourth as z.e_2),
                        )
                    // If second.d() is 0.5, the gem side is 0.5 * 64 = 32; at 1.0 it matches the
                    // 64 used for the card's row gems.
                    A_2.o(
                        L4.j.P(composerImpl, R.drawable.ic_gem),
                        null,
                        gemModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        56,
                        120,
                    )
                    o.l_2.x(composerImpl, false, true, false, false)
                    composerImpl.t(false)
                }
            }
        }
        // Every id returns Unit as the Any? result required by Function4.
        return Unit
    }
}
