/*
 * Renders four Compose bodies in one Function2, chosen by `kind`: a "show me" filter sheet with
 * three chips, a themed wrapper that rebuilds text styles and shapes from app config, a padded box
 * around content, and a box whose graphics modifier follows an animated value. The constructor
 * fields take a different type in each branch and are cast inside it, so a caller must pair `kind`
 * with matching field types or a ClassCastException follows. Every branch receives the composer as
 * p1 and an Int as p2. Each node repeats the same setup on the composer before its children are
 * emitted.
 */
package app.ui.compose2

import A.e0_2
import androidx.compose.ui.layout.MeasurePolicy as N_2
import A0.f0_2
import E.l0_2
import androidx.compose.foundation.layout.RowScopeInstance as m0_2
import E.y_2
import androidx.compose.ui.text.TextStyle as B_2
import P.O2_2
import P.P2_2
import P.a2_2
import P.b2_2
import androidx.compose.ui.text.font.FontWeight as A_2
import androidx.compose.ui.text.font.Font as H_2
import androidx.compose.ui.text.font.FontFamily as p_2
import androidx.compose.ui.text.font.FontListFontFamily as s_2
import T.m2_2
import T.p0_2
import androidx.compose.runtime.SkippableUpdater as D0_2
import androidx.compose.runtime.ProvidableCompositionLocal as Z0_2
import androidx.compose.runtime.PersistentCompositionLocalMap as j0_2
import androidx.compose.runtime.Composer.Companion as m_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.ComposerImpl as r
import V.x_2
import androidx.compose.ui.Modifier.Companion as l_2
import androidx.compose.ui.Modifier as o_2
import app.proto.N2_2
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.FiniteAnimationSpec as D_2
import androidx.compose.animation.core.Transition as n0_2
import androidx.compose.animation.core.TwoWayConverter as q0_2
import z.r0_2

/**
 * The type of each field depends on `kind`. For kind 0, options is a ShowMeFilter and the three
 * callbacks are Function0. For kind 1, options is an AppTheme, onFirst a FontConfig, onSecond a
 * ShapeConfig and onThird a Function2. For kind 2, options is a RowScopeInstance and onThird a
 * Function2. For any other kind, options is a Transition, onFirst a FiniteAnimationSpec and
 * onThird a Je.l_2.
 */
class FilterSheetLambda(
    val options: Any?,
    val onFirst: Any?,
    val onSecond: Any?,
    val onThird: xe.e_2,
    val kind: Int,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer backed by ComposerImpl and p2 a Number. Every branch returns Unit,
     * including the branch where only V() runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val emptyValue = m_2.a
        val modifier: o_2 = l_2.a
        // Only kind 1 sets this. Once it is non-null, it replaces every per-role font family
        // below.
        var slotOverride: p_2? = null
        val onThirdFn = onThird
        val secondArg = onSecond
        val firstOpts = options
        val firstFn = onFirst
        // Any value other than 0, 1 or 2 runs the animated branch, so negative or unknown kinds
        // never fail here.
        when (kind) {
            0 -> {
                val composer = p1 as n_2
                // The emitting body is skipped only when both tests pass: p2 masked with 0xb
                // equals 2, and H() returns true. Then V() is the only call made. For example, p2
                // = 2 with H() true takes the short path, while p2 = 3 always emits.
                if ((((p2 as Number).toInt() and 0xb) == 2) && (composer as r).H()) {
                    (composer as r).V()
                } else {
                    // This outer modifier wraps the title and the chip row. It is built once per
                    // call from the Modifier.Companion value and does not depend on the filter
                    // state.
                    val outer = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), null, 3
                        ), 10f, 6
                    )
                    val impl = composer as r
                    // The node setup from here down to o.l_2.w repeats for each node in this
                    // class. It opens a group with b0, reads P and p(), checks that `a` is a
                    // V.d_2, calls e0(), then calls o(factory) or q0(), stores the policy and
                    // local map, and hands the applier to o.l_2.w. The calls that close the node
                    // at the end must match this sequence.
                    impl.b0(-483455358)
                    val measurePolicy: N_2 = y_2.a(E.m_2.c, h0.b_2.E, impl)
                    impl.b0(-1323940314)
                    val keyHash = impl.P
                    val localMap: j0_2 = impl.p()
                    C0.k_2.h.javaClass
                    val factory: C0.p_2 = C0.j.b
                    val applier: d0.a_2 = f0_2.j(outer)
                    // If the composer's `a` is not a V.d_2, x_2.E() runs and a
                    // NullPointerException is thrown, so no node is created.
                    if (!(impl.a is V.d_2)) {
                        x_2.E()
                        throw NullPointerException()
                    }
                    impl.e0()
                    // The O flag picks between building the node with the C0.j.b factory and
                    // calling q0(). Both paths then apply the same policy and local map.
                    if (impl.O) {
                        impl.o(factory)
                    } else {
                        impl.q0()
                    }
                    x_2.R(impl, measurePolicy, C0.j.e)
                    x_2.R(impl, localMap, C0.j.d)
                    val setVersion: C0.i_2 = C0.j.f
                    // o.l_2.v receives keyHash only when O is set or when Q() returns something
                    // other than the boxed keyHash. For example, a stored 17 against a current 17
                    // skips the call.
                    if (impl.O || !Intrinsics.areEqual(impl.Q(), Integer.valueOf(keyHash))) {
                        o.l_2.v(keyHash, impl, keyHash, setVersion)
                    }
                    // From here on, the title and the row are emitted as children of the outer
                    // node. The matching closing call is the second o.l_2.x at the end of this
                    // branch.
                    o.l_2.w(0, applier, D0_2(impl), impl, 2058660585)
                    val titleModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F)
                    // The title text comes from U3.e_2.b0, given the
                    // tinder_filter_bs_show_me_title resource id. It is drawn with
                    // AppTextStyles.sheetTitle. The other arguments of m2_2.b are 0L, null, false
                    // or 0, except V0.i_2(5) and the trailing ints.
                    val title = U3.e_2.b0(impl, com.cytero.rolechat.R.string.tinder_filter_bs_show_me_title)
                    val titleStyle: B_2 = styles.AppTextStyles.sheetTitle
                    m2_2.b(
                        title,
                        titleModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        V0.i_2(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        impl,
                        48,
                        0,
                        65020
                    )
                    // The row modifier starts from the same base modifier with 1.0F and adds 8f
                    // through a_2.o. Only the third argument of a_2.o is non-zero.
                    val rowModifier = androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                            0.0F,
                            8f,
                            0.0F,
                            0.0F,
                            13
                        ),
                        null,
                        3
                    )
                    val rowArrangement = E.m_2.g
                    // The row node repeats the setup above with l0_2.a, E.m_2.g and h0.b_2.A. It
                    // reuses the factory and setVersion that were captured for the outer node.
                    impl.b0(693286680)
                    val rowPolicy: N_2 = l0_2.a(rowArrangement, h0.b_2.A, impl)
                    impl.b0(-1323940314)
                    val rowKeyHash = impl.P
                    val rowMap: j0_2 = impl.p()
                    val rowApplier: d0.a_2 = f0_2.j(rowModifier)
                    if (!(impl.a is V.d_2)) {
                        x_2.E()
                        throw NullPointerException()
                    }
                    impl.e0()
                    if (impl.O) {
                        impl.o(factory)
                    } else {
                        impl.q0()
                    }
                    x_2.R(impl, rowPolicy, C0.j.e)
                    x_2.R(impl, rowMap, C0.j.d)
                    if (impl.O || !Intrinsics.areEqual(impl.Q(), Integer.valueOf(rowKeyHash))) {
                        o.l_2.v(rowKeyHash, impl, rowKeyHash, setVersion)
                    }
                    o.l_2.w(0, rowApplier, D0_2(impl), impl, 2058660585)
                    // Each of the three chips gets an identical modifier from the row scope,
                    // a(modifier, 1.0F, true), so no chip is given more room than the others.
                    val boxScope: m0_2 = m0_2.a
                    val everyoneModifier = boxScope.a(modifier, 1.0F, true)
                    // The three selection flags are read from one ShowMeFilter snapshot. Selecting
                    // more than one chip at once is not prevented here.
                    val shown = firstOpts as ShowMeFilter
                    val everyoneSelected = shown.isEveryoneSelected
                    impl.b0(1163203764)
                    val everyoneFn = firstFn as Function0<*>
                    // The click wrapper is cached. A new e0_2(everyoneFn, 8) is built and stored
                    // with n0 only when g reports the callback as changed, or when Q() returns the
                    // m_2.a sentinel. Otherwise the object Q() returned is reused. The small
                    // b0/t(false) group brackets this check.
                    val changedEveryone = impl.g(everyoneFn)
                    var everyoneSlot = impl.Q()
                    if (changedEveryone || everyoneSlot == emptyValue) {
                        everyoneSlot = e0_2(everyoneFn, 8)
                        impl.n0(everyoneSlot)
                    }
                    val everyoneClick = everyoneSlot as Function0<*>
                    impl.t(false)
                    // The first argument is the label resource. The wrapper from the cache is
                    // passed as the click handler, not the raw Function0.
                    chips.FilterChips.showMeOption(
                        com.cytero.rolechat.R.string.tinder_filter_bs_show_me_everyone,
                        0,
                        impl,
                        everyoneModifier,
                        everyoneClick,
                        everyoneSelected
                    )
                    // The same 4f spacer, made with d_2.q, sits between the first and second chips
                    // and between the second and third chips. There is no spacer before the first
                    // chip or after the last one.
                    val gap = 4f
                    E.e_2.b(impl, androidx.compose.foundation.layout.d_2.q(modifier, gap))
                    // The second chip follows the same caching pattern as the first, with tag 9
                    // and its own b0 key. Keeping each key distinct stops the cached slots of the
                    // three chips from being confused.
                    val peopleModifier = boxScope.a(modifier, 1.0F, true)
                    impl.b0(1163204136)
                    val peopleFn = secondArg as Function0<*>
                    val changedPeople = impl.g(peopleFn)
                    var peopleSlot = impl.Q()
                    if (changedPeople || peopleSlot == emptyValue) {
                        peopleSlot = e0_2(peopleFn, 9)
                        impl.n0(peopleSlot)
                    }
                    val peopleClick = peopleSlot as Function0<*>
                    impl.t(false)
                    chips.FilterChips.showMeOption(
                        com.cytero.rolechat.R.string.tinder_filter_bs_show_me_people,
                        0,
                        impl,
                        peopleModifier,
                        peopleClick,
                        shown.isPeopleSelected
                    )
                    E.e_2.b(impl, androidx.compose.foundation.layout.d_2.q(modifier, gap))
                    // The third chip uses onThird and the e0_2 tag 10. Its selected state comes
                    // from isAiSelected on the same ShowMeFilter.
                    val aiModifier = boxScope.a(modifier, 1.0F, true)
                    impl.b0(1163204498)
                    val aiFn = onThirdFn as Function0<*>
                    val changedAi = impl.g(aiFn)
                    var aiSlot = impl.Q()
                    if (changedAi || aiSlot == emptyValue) {
                        aiSlot = e0_2(aiFn, 10)
                        impl.n0(aiSlot)
                    }
                    val aiClick = aiSlot as Function0<*>
                    impl.t(false)
                    // The third chip is emitted last in the row, so it is also the rightmost chip.
                    // No spacer follows it.
                    chips.FilterChips.showMeOption(
                        com.cytero.rolechat.R.string.tinder_filter_bs_show_me_AI,
                        0,
                        impl,
                        aiModifier,
                        aiClick,
                        shown.isAiSelected
                    )
                    // Two identical closing calls are needed. The first closes the row node and
                    // the second closes the outer node, in the reverse of the order in which they
                    // were opened.
                    o.l_2.x(impl, false, true, false, false)
                    o.l_2.x(impl, false, true, false, false)
                }
                return Unit
            }

            1 -> {
                val composer = p1 as n_2
                // This branch uses the same skip test as kind 0: mask 0xb, compared with 2, and
                // H().
                if ((((p2 as Number).toInt() and 0xb) == 2) && (composer as r).H()) {
                    (composer as r).V()
                } else {
                    // The colors are only passed through to N2_2.p. They are not changed.
                    val colors = (options as theme.AppTheme).colors
                    val source = onFirst as theme.FontConfig
                    Intrinsics.checkNotNullParameter(source, "<this>")
                    // When fontRes is non-null, its Int value is passed to I4.h_2.j. The single
                    // font that results is wrapped in a one-element FontListFontFamily, so all
                    // seven rebuilt styles share that family.
                    val sourceSize = source.fontRes
                    if (sourceSize != null) {
                        val fonts = arrayOf<H_2>(
                            I4.h_2.j(
                                sourceSize.toInt(),
                                null,
                                14
                            )
                        )
                        slotOverride = s_2(kotlin.collections.x_2.b(fonts))
                    }
                    // Every new style starts from TextStyle.d after TextStyles.normalize, not from
                    // the current theme's styles.
                    val baseStyle: B_2 = app.chat.compose.TextStyles.normalize(B_2.d)
                    val fallback: p_2 = p_2.a
                    // A role's own family is used only when fontRes is null. If that family is
                    // also null, p_2.a is used instead. For example, fontRes null with h4Family
                    // null gives p_2.a.
                    val firstSlot: p_2 = if (slotOverride == null) {
                        val h4Family = source.h4Family
                        h4Family ?: fallback
                    } else {
                        slotOverride
                    }
                    val h4Size = source.h4Size
                    // h6.a_2.A is called on each raw size before the size is used. Sizes are
                    // always multiplied by the same fontScale.
                    h6.a_2.A(h4Size)
                    val h4SizeValue = W0.n_2.c(h4Size)
                    val scale = source.fontScale
                    // style1 takes the h4 size, computed as the product of W0.n_2.c(h4Size) and
                    // fontScale. For example, 20 and 1.2 give 24, which is passed to h6.a_2.R with
                    // the upper bits of h4Size. It uses headlineFontWeight and sets no letter
                    // spacing.
                    val style1 = B_2.b(
                        baseStyle,
                        0L,
                        h6.a_2.R(h4Size and 0xff00000000L, h4SizeValue * scale),
                        A_2(source.headlineFontWeight),
                        firstSlot,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        16777177
                    )
                    // The h5 role uses the same rule for choosing its family as h4.
                    val secondSlot: p_2 = if (slotOverride == null) {
                        val h5Family = source.h5Family
                        h5Family ?: fallback
                    } else {
                        slotOverride
                    }
                    val h5Size = source.h5Size
                    h6.a_2.A(h5Size)
                    val accentWeight = source.accentFontWeight
                    // style3 uses accentFontWeight and a letter spacing of h6.a_2.J(-0.32). Its
                    // size is scaled through o3.a_2.h rather than multiplied inline.
                    val style3 = B_2.b(
                        baseStyle,
                        0L,
                        o3.a_2.h(scale, h5Size, h5Size and 0xff00000000L),
                        A_2(accentWeight),
                        secondSlot,
                        h6.a_2.J(-0.32),
                        null,
                        0L,
                        null,
                        null,
                        16777049
                    )
                    // The h6 role keeps accentFontWeight but uses a letter spacing of -0.15
                    // instead of -0.32.
                    val thirdSlot: p_2 = if (slotOverride == null) {
                        val h6Family = source.h6Family
                        h6Family ?: fallback
                    } else {
                        slotOverride
                    }
                    val h6Size = source.h6Size
                    h6.a_2.A(h6Size)
                    val style4 = B_2.b(
                        baseStyle,
                        0L,
                        o3.a_2.h(scale, h6Size, h6Size and 0xff00000000L),
                        A_2(accentWeight),
                        thirdSlot,
                        h6.a_2.J(-0.15),
                        null,
                        0L,
                        null,
                        null,
                        16777049
                    )
                    // The body1 family is chosen here. This style's size and weight come from
                    // bodySize and bodyFontWeight.
                    val fifthSlot: p_2 = if (slotOverride == null) {
                        val body1Family = source.body1Family
                        body1Family ?: fallback
                    } else {
                        slotOverride
                    }
                    val bodySize = source.bodySize
                    h6.a_2.A(bodySize)
                    // The masked size bits are computed once. They are shared by style5 and
                    // style6, because both use bodySize.
                    val bodySizeType = bodySize and 0xff00000000L
                    val bodyWeight = source.bodyFontWeight
                    val style5 = B_2.b(
                        baseStyle,
                        0L,
                        o3.a_2.h(scale, bodySize, bodySizeType),
                        A_2(bodyWeight),
                        fifthSlot,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        16777177
                    )
                    // The subtitle1 family goes into style6. Its size and weight still come from
                    // bodySize and bodyFontWeight, not from separate subtitle fields.
                    val sixthSlot: p_2 = if (slotOverride == null) {
                        val subtitle1Family = source.subtitle1Family
                        subtitle1Family ?: fallback
                    } else {
                        slotOverride
                    }
                    h6.a_2.A(bodySize)
                    // style6 is scaled inline, like style1, and uses a letter spacing of -0.15. It
                    // differs from style5 only in its family and in that spacing.
                    val style6 = B_2.b(
                        baseStyle,
                        0L,
                        h6.a_2.R(bodySizeType, W0.n_2.c(bodySize) * scale),
                        A_2(bodyWeight),
                        sixthSlot,
                        h6.a_2.J(-0.15),
                        null,
                        0L,
                        null,
                        null,
                        16777049
                    )
                    // The caption style uses captionSize with accentFontWeight and sets no letter
                    // spacing.
                    val seventhSlot: p_2 = if (slotOverride == null) {
                        val captionFamily = source.captionFamily
                        captionFamily ?: fallback
                    } else {
                        slotOverride
                    }
                    val captionSize = source.captionSize
                    h6.a_2.A(captionSize)
                    val style7 = B_2.b(
                        baseStyle,
                        0L,
                        o3.a_2.h(scale, captionSize, captionSize and 0xff00000000L),
                        A_2(accentWeight),
                        seventhSlot,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        16777177
                    )
                    // slotOverride is reused to hold the body2 family. This reassignment is safe
                    // only because no style after style8 reads it.
                    if (slotOverride == null) {
                        slotOverride = source.body2Family ?: fallback
                    }
                    val body2Size = source.body2Size
                    h6.a_2.A(body2Size)
                    // style8 combines body2Size with bodyFontWeight and a letter spacing of -0.15.
                    val style8 = B_2.b(
                        baseStyle,
                        0L,
                        o3.a_2.h(scale, body2Size, 0xff00000000L and body2Size),
                        A_2(bodyWeight),
                        slotOverride,
                        h6.a_2.J(-0.15),
                        null,
                        0L,
                        null,
                        null,
                        16777049
                    )
                    // The current value of P2_2.b is read. Six of its thirteen styles (a, b, c, h,
                    // k, m) are kept after normalization. The other seven slots are filled with
                    // the styles built above.
                    val localKey: Z0_2 = P2_2.b
                    val impl = composer as r
                    val palette = impl.m(localKey) as O2_2
                    val paletteA = app.chat.compose.TextStyles.normalize(palette.a)
                    val paletteB = app.chat.compose.TextStyles.normalize(palette.b)
                    val paletteC = app.chat.compose.TextStyles.normalize(palette.c)
                    val paletteH = app.chat.compose.TextStyles.normalize(palette.h)
                    val paletteK = app.chat.compose.TextStyles.normalize(palette.k)
                    val paletteM = app.chat.compose.TextStyles.normalize(palette.m)
                    // The argument order matters. style1, style3, style4 and style6 fill slots
                    // four to seven, style5 and style8 fill slots nine and ten, and style7 fills
                    // slot twelve. Swapping any of them would give a text role the wrong size.
                    val palette2 = O2_2(
                        paletteA,
                        paletteB,
                        paletteC,
                        style1,
                        style3,
                        style4,
                        style6,
                        paletteH,
                        style5,
                        style8,
                        paletteK,
                        style7,
                        paletteM
                    )
                    // Only cornerRadius and secondaryCornerRadius are read from ShapeConfig. Each
                    // is converted with L.g_2.a.
                    val material = onSecond as theme.ShapeConfig
                    Intrinsics.checkNotNullParameter(material, "<this>")
                    val materialB = material.secondaryCornerRadius
                    // The third entry of the new a2_2 is carried over from the current b2_2.a
                    // value. The first is built from cornerRadius, the second from secondaryCornerRadius.
                    val sheetMaterial = impl.m(b2_2.a) as a2_2
                    val materialA = material.cornerRadius
                    val colorA = L.g_2.a(materialA)
                    val colorB = L.g_2.a(materialB)
                    val colorC = sheetMaterial.c
                    val sheetMaterial2 = a2_2(colorA, colorB, colorC)
                    Intrinsics.checkNotNullParameter(sheetMaterial2, "material")
                    // onThird is wrapped by P.b_2 with tag 7 and then by d0.f_2.b under a fixed
                    // key. The result is passed as the content of N2_2.p together with the rebuilt
                    // colors, styles and shapes.
                    N2_2.p(
                        colors,
                        palette2,
                        sheetMaterial2,
                        d0.f_2.b(
                            composer,
                            -1485460652,
                            P.b_2(
                                onThird as Function2<*, *, *>,
                                7
                            )
                        ),
                        composer,
                        3072,
                        0
                    )
                }
                return Unit
            }

            2 -> {
                val composer = p1 as n_2
                // This branch tests p2 with mask 3 instead of 0xb. It still compares with 2 and
                // requires H().
                if ((3 and (p2 as Number).toInt()) == 2 && (composer as r).H()) {
                    (composer as r).V()
                } else {
                    // Horizontal padding depends only on whether onFirst and onSecond are null.
                    // For example, onFirst null and onSecond set gives 0.0F before and p0_2.b
                    // after. Both set gives p0_2.b on each side.
                    val outer = androidx.compose.foundation.layout.a_2.o(
                        (options as m0_2).a(modifier, 1.0F, true),
                        if (onFirst != null) p0_2.b else 0.0F,
                        0.0F,
                        if (onSecond != null) p0_2.b else 0.0F,
                        0.0F,
                        10
                    )
                    val impl = composer as r
                    impl.b0(733328855)
                    // The box node uses E.s_2.c with h0.b_2.a and false. The setup follows the
                    // same sequence as in kind 0.
                    val measurePolicy: N_2 = E.s_2.c(h0.b_2.a, false, impl)
                    impl.b0(-1323940314)
                    val keyHash = impl.P
                    val localMap: j0_2 = impl.p()
                    C0.k_2.h.javaClass
                    val factory: C0.p_2 = C0.j.b
                    val applier: d0.a_2 = f0_2.j(outer)
                    if (!(impl.a is V.d_2)) {
                        x_2.E()
                        throw NullPointerException()
                    }
                    impl.e0()
                    if (impl.O) {
                        impl.o(factory)
                    } else {
                        impl.q0()
                    }
                    x_2.R(impl, measurePolicy, C0.j.e)
                    x_2.R(impl, localMap, C0.j.d)
                    val setVersion: C0.i_2 = C0.j.f
                    if (impl.O || !Intrinsics.areEqual(impl.Q(), Integer.valueOf(keyHash))) {
                        o.l_2.v(keyHash, impl, keyHash, setVersion)
                    }
                    o.l_2.w(0, applier, D0_2(impl), impl, 2058660585)
                    // onThird is the only child and receives the composer and 0 as its two
                    // arguments.
                    val zero = 0
                    (onThird as Function2<Any?, Any?, Any?>).invoke(impl, zero)
                    // These four calls pass, in order, the same flags (false, true, false, false)
                    // that the other branches pass to o.l_2.x to close a node. Their order must be
                    // kept.
                    impl.t(false)
                    impl.t(true)
                    impl.t(false)
                    impl.t(false)
                }
                return Unit
            }

            else -> {
                val composer = p1 as n_2
                if ((((p2 as Number).toInt() and 0xb) == 2) && (composer as r).H()) {
                    (composer as r).V()
                } else {
                    // lambdaX wraps the FiniteAnimationSpec from onFirst with tag 27. It is
                    // invoked below with stateHolder.c(), and its result is cast back to
                    // FiniteAnimationSpec.
                    val lambdaX = A0.x_2(
                        onFirst as D_2,
                        27
                    )
                    val impl = composer as r
                    impl.b0(-1338768149)
                    val floatObject = Float.Companion
                    val animSpec: q0_2 = r0_2.a
                    impl.b0(-142660079)
                    // options must be a Transition. Its b() value and c.value are each compared
                    // with onSecond.
                    val stateHolder = options as n0_2
                    val current = stateHolder.b()
                    impl.b0(-438678252)
                    // The initial value is 1.0F only when b() equals onSecond, and 0.0F otherwise.
                    // For example, a current state equal to onSecond with a different target gives
                    // 1.0F moving to 0.0F.
                    val initialValue = if (Intrinsics.areEqual(current, onSecond)) 1.0F else 0.0F
                    impl.t(false)
                    val initialBoxed = initialValue
                    // The target value uses the same equality rule, applied to c.value. Equal
                    // values on both sides produce an unchanged 1.0F or 0.0F.
                    val target = stateHolder.c.value
                    impl.b0(-438678252)
                    val targetValue = if (Intrinsics.areEqual(target, onSecond)) 1.0F else 0.0F
                    impl.t(false)
                    // z.f_2.h receives the transition, both float values, the spec from lambdaX
                    // and the r0_2.a TwoWayConverter. Its result drives the graphics lambda below.
                    val transition: z.j0_2 = z.f_2.h(
                        stateHolder,
                        initialBoxed,
                        targetValue,
                        lambdaX.invoke(
                            stateHolder.c(),
                            impl,
                            0
                        ) as D_2,
                        animSpec,
                        impl
                    )
                    impl.t(false)
                    impl.t(false)
                    impl.b0(-928915735)
                    // The A9.n0_2 wrapper with tag 12 is rebuilt only when g reports that the
                    // result of z.f_2.h changed, or when Q() returns the m_2.a sentinel.
                    val changedT = impl.g(transition)
                    var fnSlot = impl.Q()
                    if (changedT || fnSlot == emptyValue) {
                        fnSlot = A9.n0_2(transition, 12)
                        impl.n0(fnSlot)
                    }
                    val graphicsFn = fnSlot as Function1<*, *>
                    impl.t(false)
                    // The cached Function1 is applied to the base modifier through graphics.a_2.a.
                    // That modifier becomes the box modifier.
                    val outer = androidx.compose.ui.graphics.a_2.a(
                        modifier,
                        graphicsFn
                    )
                    impl.b0(733328855)
                    // This box node repeats the same setup as kind 2, with the graphics modifier
                    // as its applier source.
                    val measurePolicy: N_2 = E.s_2.c(h0.b_2.a, false, impl)
                    impl.b0(-1323940314)
                    val keyHash = impl.P
                    val localMap: j0_2 = impl.p()
                    C0.k_2.h.javaClass
                    val factory: C0.p_2 = C0.j.b
                    val applier: d0.a_2 = f0_2.j(outer)
                    if (!(impl.a is V.d_2)) {
                        x_2.E()
                        throw NullPointerException()
                    }
                    impl.e0()
                    if (impl.O) {
                        impl.o(factory)
                    } else {
                        impl.q0()
                    }
                    x_2.R(impl, measurePolicy, C0.j.e)
                    x_2.R(impl, localMap, C0.j.d)
                    val setVersion: C0.i_2 = C0.j.f
                    if (impl.O || !Intrinsics.areEqual(impl.Q(), Integer.valueOf(keyHash))) {
                        o.l_2.v(keyHash, impl, keyHash, setVersion)
                    }
                    o.l_2.w(0, applier, D0_2(impl), impl, 2058660585)
                    // The content receives onSecond, the composer and 0, in that order. onSecond
                    // is also the value compared against the transition's states.
                    val zero = 0
                    (onThird as Je.l_2).invoke(onSecond, impl, zero)
                    // This single closing call ends the box node. It uses the same flags as the
                    // closing calls in kind 0.
                    o.l_2.x(impl, false, true, false, false)
                }
                return Unit
            }
        }
    }
}
