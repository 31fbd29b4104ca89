/*
 * Packs sixteen two-argument bodies behind one Function2 and picks the one that runs from
 * caseIndex. Each body reads first, second and third as whatever types that case needs. Every case
 * except 1 and 7 treats p1 as a composer and p2 as an int of flags: it either calls V() when the
 * masked flags equal 2 and H() returns true, or emits its content through calls on that composer
 * and returns Unit. Case 1 measures grid columns from a density and constraints and returns a
 * G.D_2. Case 7 merges strings into a map, records whether they match initial values and returns
 * null when no listener is captured. Any caseIndex outside 0..14, negative ones included, runs the
 * final branch.
 */
package app.compose2

import Md.Y1_2
import P.C2_2
import P.F1_2
import T.W1_2
import T.i2_2
import T.m2_2
import app.di4.l2_2
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlin.jvm.internal.Lambda

/**
 * Several two-argument lambdas merged into one class; [caseIndex] selects the body that runs.
 */
class ComposeSwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Used for case 2. scope becomes first, onClick becomes second and offer becomes third, and
     * case 2 later casts first back to b1.n_2 and third back to D9.q_2. The Int argument is not
     * stored.
     */
    constructor(scope: b1.n_2, ignored: Int, onClick: Function0<*>, offer: D9.q_2) : this(scope, onClick, offer, 2)

    /**
     * Takes its arguments in the order third, first, second and stores each under its own name, so
     * callers pass the value for third first. caseIndex is kept as given.
     */
    constructor(
        third: Function2<*, *, *>,
        first: Function2<*, *, *>,
        second: xe.e_2,
        caseIndex: Int
    ) : this(first as Any?, second as Any?, third as Any?, caseIndex)

    /**
     * Dispatches on caseIndex with a when. Each branch casts p1, p2 and the captured values to the
     * types it expects, so pairing a caseIndex with values of other types ends in a
     * ClassCastException at the first mismatched cast. Casts to generic function, list and map
     * types do not check their type arguments, so a wrong element type surfaces later, at a call
     * or element access.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Read once per call and compared by identity with Q() results in cases 2, 6, 13 and the
        // last branch. A cached value is rebuilt only when a g() check reports a change or when
        // Q() returns this exact object.
        val emptyValue = V.m_2.a
        // Base modifier for cases 3, 5, 6, 8, 9, 12 and 14; case 2 reads the same value again into
        // lock.
        val modifierCompanion = h0.l_2.a
        // Every branch that takes a composer checks p2 before doing any work. All of them mask
        // with 0xb except case 6, which masks with 3.
        when (caseIndex) {
            0 -> {
                val composer = p1 as V.n_2
                // Masking with 0xb keeps bits 0, 1 and 3, and V() replaces the body only when that
                // result is exactly 2 and H() is true. Example: p2 = 6 (0b110) masks to 2, so the
                // check goes on to H(); p2 = 7 masks to 3, so the body always runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // The three captured values, the composer and the trailing 72 are passed to
                    // q0_2.a unchanged.
                    q0_2.a(first as w_2, second as h0_2, third as Function2<Any?, Any?, Unit>, composer, 72)
                }
                return Unit
            }
            1 -> {
                val density = p1 as W0.b_2
                // The constraints value is field a of the W0.a_2 argument. W0.a_2.i then reads
                // from it the width that the rest of this case works with.
                val constraints = (p2 as W0.a_2).a
                // An unbounded width arrives here as Int.MAX_VALUE. No column sizes can be derived
                // from it, so the case throws IllegalArgumentException instead of measuring.
                if (W0.a_2.i(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString())
                } else {
                    val layoutDirection = W0.l_2.Ltr
                    val contentPadding = first as E.d0_2
                    // Two values are taken from contentPadding for a fixed left-to-right direction
                    // and then summed. The direction is always Ltr here; it is never read from the
                    // density.
                    val startPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection)
                    val horizontalPadding =
                        androidx.compose.foundation.layout.a_2.d(contentPadding, layoutDirection) + startPadding
                    // Worked example: if i(constraints) is 1080 and density.s0 turns the summed
                    // padding into 48, availableWidth is 1032. That same width goes to both the
                    // column computation and the arrangement.
                    val availableWidth = W0.a_2.i(constraints) - density.s0(horizontalPadding)
                    val arrangement = third as E.h_2
                    // The spacing comes from the arrangement's a() and goes through the same
                    // density.s0 as the padding, so padding, width and spacing share units before
                    // the columns are sized.
                    val crossAxisSpacing = density.s0(arrangement.a())
                    // The G.c_2 captured as second turns width and spacing into a list of column
                    // sizes. That list is copied into an IntArray whose length fixes the column
                    // count.
                    val columns = (second as G.c_2).a(density, availableWidth, crossAxisSpacing).toIntArray()
                    // positions starts zero-filled with one slot per column. arrangement.c fills
                    // it in place, using the same density, width, columns and direction.
                    val positions = IntArray(columns.size)
                    arrangement.c(density, availableWidth, columns, layoutDirection, positions)
                    // The result pairs each column size with the position at the same index; both
                    // arrays have the same length.
                    return G.D_2(columns, positions)
                }
            }
            2 -> {
                val composer = p1 as V.n_2
                // Written with xor, but equivalent to the check in case 0: ((flags and 0xb) xor 2)
                // is 0 only when the masked flags equal 2.
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val scope = first as b1.n_2
                    // Empties scope.a and resets scope.c to 0 before the four b() calls. This way
                    // those calls always start from the same cleared scope on every pass, and one
                    // to four are assigned in a fixed order.
                    scope.a.clear()
                    scope.c = 0
                    val one = scope.b()
                    val two = scope.b()
                    val three = scope.b()
                    val four = scope.b()
                    val lock = h0.l_2.a
                    val composerImpl = composer as V.r
                    // Every b0 call in this case uses its own constant key. Each cached-block site
                    // opens with b0 and closes with t(false) once its block has been read.
                    composerImpl.b0(254129800)
                    // H9.e_2(one, 0) is rebuilt only when g(one) reports a change or Q() returns
                    // the empty marker. Otherwise the block stored by n0 on an earlier pass is
                    // reused, so b1.n_2.a keeps receiving the same object.
                    val changed = composerImpl.g(one)
                    var previous = composerImpl.Q()
                    if (changed || previous === emptyValue) {
                        previous = H9.e_2(one, 0)
                        composerImpl.n0(previous)
                    }
                    val block = previous as Function1<Any?, Unit>
                    composerImpl.t(false)
                    // b1.n_2.a combines lock with reference two and the cached block, and the
                    // resulting modifier is handed to E.e_2.b.
                    E.e_2.b(composerImpl, b1.n_2.a(lock, two, block))
                    composerImpl.b0(254130062)
                    // Uses the non-short-circuit or, so g runs for both two and three on every
                    // pass even when the first already reports a change. The A.s_2 block is
                    // rebuilt if either one changed.
                    val changed1 = composerImpl.g(two) or composerImpl.g(three)
                    var previous1 = composerImpl.Q()
                    if (changed1 || previous1 === emptyValue) {
                        previous1 = A.s_2(
                            13,
                            two,
                            three
                        )
                        composerImpl.n0(previous1)
                    }
                    val block1 = previous1 as Function1<Any?, Unit>
                    composerImpl.t(false)
                    // Ties reference four to block1. This modifier starts the chain that Gb.f_2.y,
                    // the draw call with H9.g_2.a and I4.o_2.d0 wrap below.
                    val backgroundModifier = b1.n_2.a(lock, four, block1)
                    val kBackgroundSurface = n6.n_2.c
                    // margin (12) is used in two places: for L.g_2.a in the background chain, and
                    // as the third argument of the badge call further down.
                    val margin = 12f
                    E.s_2.a(
                        I4.o_2.d0(
                            androidx.compose.ui.draw.a_2.b(
                                Gb.f_2.y(2f, backgroundModifier, kBackgroundSurface, L.g_2.a(margin)),
                                H9.g_2.a
                            ),
                            m6.b_2.a,
                            0.5f,
                            20f,
                            0
                        ),
                        composerImpl,
                        0
                    )
                    // The badge is tied to reference one with H9.a_2.d. Reference one also keys
                    // the first and third cached blocks.
                    val badgeModifier = b1.n_2.a(lock, one, H9.a_2.d)
                    val decoration = third as D9.q_2
                    // Every later branch on the offer kind reads this flag. A D9.p_2 gets texts
                    // built from its fields b, c, d and e; any other D9.q_2 gets the lifetime
                    // strings and its d() and b() values.
                    val isPercentOffer = decoration is D9.p_2
                    val badgeText: String
                    if (isPercentOffer) {
                        composerImpl.b0(254131713)
                        // The percent badge formats special_offer_percent_save with the offer's b
                        // as its only argument, inside its own b0 and t(false) pair.
                        badgeText = U3.e_2.a0(
                            com.cytero.rolechat.R.string.special_offer_percent_save,
                            arrayOf<Any?>((decoration as D9.p_2).b),
                            composerImpl
                        )
                        composerImpl.t(false)
                    } else {
                        // For any other offer, dg.d_2.g receives the composer twice, a key, the
                        // lifetime badge string and false. No t call follows here, unlike the
                        // percent branch.
                        badgeText = dg.d_2.g(
                            composerImpl,
                            254131902,
                            com.cytero.rolechat.R.string.special_offer_lifetime_badge,
                            composerImpl,
                            false
                        )
                    }
                    val kOnPrimary = app.chat.compose.U_2.d
                    // Built once per pass and used only for the badge text below. Only the first
                    // three arguments are set; the rest are nulls and zeros.
                    val badgeStyle = K0.B_2.a(
                        kOnPrimary,
                        n0.K_2.d(4279306801L),
                        h6.a_2.K(20),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777212
                    )
                    // verticalPadding 8 and horizontalPadding 14 are reused for the badge, the
                    // unlock text's padding, the boxed value and the hint, so changing either one
                    // moves all four together.
                    val verticalPadding = 8f
                    val horizontalPadding = 14f
                    // The badge call gets 8, 12 and 14 in that order, followed by the chosen badge
                    // text and badgeStyle.
                    O4.l_2.n(
                        badgeModifier,
                        verticalPadding,
                        margin,
                        horizontalPadding,
                        badgeText,
                        badgeStyle,
                        null,
                        composerImpl,
                        3504,
                        64
                    )
                    composerImpl.b0(254132328)
                    val changed2 = composerImpl.g(one)
                    var previous2 = composerImpl.Q()
                    if (changed2 || previous2 === emptyValue) {
                        previous2 = H9.e_2(one, 1)
                        composerImpl.n0(previous2)
                    }
                    val block2 = previous2 as Function1<Any?, Unit>
                    composerImpl.t(false)
                    val contentModifier = b1.n_2.a(lock, three, block2)
                    // The column opened here pairs E.m_2.c with h0.b_2.F, while case 3 pairs
                    // E.m_2.c with h0.b_2.E.
                    val start = h0.b_2.F
                    composerImpl.b0(-483455358)
                    val columnMeasurePolicy = E.y_2.a(
                        E.m_2.c,
                        start,
                        composerImpl
                    )
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val nodeFactory = C0.j.b
                    val skippableContent = A0.f0_2.j(contentModifier)
                    // If composerImpl.a is not a V.d_2, the branch calls V.x_2.E() and then throws
                    // NullPointerException, so nothing below runs for such a composer.
                    if (composerImpl.a !is V.d_2) {
                        V.x_2.E()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    // When O is true, the node is created through o(nodeFactory); otherwise q0()
                    // runs instead. Both paths continue with the same two R calls.
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    // The measure policy goes to R with C0.j.e and the local map with C0.j.d.
                    // Every node-building branch in this class makes these two calls in this
                    // order.
                    V.x_2.R(composerImpl, columnMeasurePolicy, C0.j.e)
                    V.x_2.R(composerImpl, localMap, C0.j.d)
                    val setCompositeKeyHash = C0.j.f
                    // The hash setter runs when O is true or when Q() returns something other than
                    // compositeKeyHash; otherwise it is skipped.
                    if (composerImpl.O || composerImpl.Q() != compositeKeyHash) {
                        o.l_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // w receives the content built from contentModifier and the composer wrapped
                    // by V.D0_2, under key 2058660585. Cases 3 and 5 and the last branch make the
                    // same call with the same key.
                    o.l_2.w(
                        0,
                        skippableContent,
                        V.D0_2(composerImpl),
                        composerImpl,
                        2058660585
                    )
                    // Padding of 14 horizontally and 8 vertically for the unlock text. The hint
                    // further down builds an equal value again rather than reusing margin2.
                    val margin2 = androidx.compose.foundation.layout.a_2.l(lock, horizontalPadding, verticalPadding)
                    val unlockNowText = U3.e_2.b0(
                        composerImpl,
                        com.cytero.rolechat.R.string.special_offer_unlock_now
                    )
                    val bodyFontSize = h6.a_2.K(20)
                    val extraBoldWeight = P0.A_2.f
                    // The trailing 48, 0 and 65532 are the same in three of the four text calls in
                    // this case; the boxed value passes 0 in place of 48.
                    m2_2.b(
                        unlockNowText,
                        margin2,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        K0.B_2.a(
                            kOnPrimary,
                            0L,
                            bodyFontSize,
                            extraBoldWeight,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777209
                        ),
                        composerImpl,
                        48,
                        0,
                        65532
                    )
                    // A single 6 in the second position with 13 as the last argument; the result
                    // pads the duration text.
                    val margin3 = androidx.compose.foundation.layout.a_2.o(
                        lock,
                        0f,
                        6f,
                        0f,
                        0f,
                        13
                    )
                    // The duration text is chosen inside its own b0 and t(false) pair keyed
                    // 982608051.
                    composerImpl.b0(982608051)
                    // For a percent offer, Pb.H_2.i receives d, a slash and the text that I4.j.K
                    // produces for the month count c. Other offers use d() alone.
                    val durationText = if (isPercentOffer) {
                        Pb.H_2.i(
                            (decoration as D9.p_2).d,
                            "/",
                            I4.j.K(composerImpl, (decoration as D9.p_2).c)
                        )
                    } else {
                        decoration.d()
                    }
                    composerImpl.t(false)
                    val bodyColor = app.chat.compose.U_2.e
                    m2_2.b(
                        durationText,
                        margin3,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        K0.B_2.a(
                            bodyColor,
                            0L,
                            h6.a_2.K(20),
                            extraBoldWeight,
                            null,
                            0L,
                            V0.j.d,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16773113
                        ),
                        composerImpl,
                        48,
                        0,
                        65532
                    )
                    // Modifier for the boxed value. lock passes through graphics a_2.b and then
                    // draw a_2.b with H9.a_2.f, and is finally padded with 14, 8, 14 and 0.
                    val valueBox = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.ui.graphics.a_2.b(
                                lock,
                                0f,
                                0f,
                                0.99f,
                                0f,
                                0f,
                                null,
                                false,
                                0,
                                131067
                            ),
                            H9.a_2.f
                        ),
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        0f,
                        8
                    )
                    // For a percent offer the description prefers e and falls back to d when e is
                    // null, then adds the slash and month text. Other offers prefer b() and fall
                    // back to d().
                    composerImpl.b0(982608980)
                    val description: String?
                    if (isPercentOffer) {
                        val percentOffer = decoration as D9.p_2
                        val originalPrice = percentOffer.e
                        description = Pb.H_2.i(
                            originalPrice ?: percentOffer.d,
                            "/",
                            I4.j.K(composerImpl, (decoration as D9.p_2).c)
                        )
                    } else {
                        description = decoration.b() ?: decoration.d()
                    }
                    composerImpl.t(false)
                    // Unlike the other three text calls, this one passes kOnPrimary directly in
                    // the style position instead of a K0.B_2.a style, and passes 0 where they pass
                    // 48.
                    m2_2.b(
                        description,
                        valueBox,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        kOnPrimary,
                        composerImpl,
                        0,
                        0,
                        65532
                    )
                    val hintText: String
                    if (isPercentOffer) {
                        // Three b0 calls open here: 982609448, 1631747771 and exactly one of the
                        // three inner keys. The three t(false) calls after the branch close them,
                        // so the count must stay at one inner b0 per path.
                        composerImpl.b0(982609448)
                        val months = (decoration as D9.p_2).c
                        val price = (decoration as D9.p_2).d
                        composerImpl.b0(1631747771)
                        // months picks the string. 1 uses the one-month hint with price, 12 the
                        // one-year hint with price, and any other value the n-months hint with
                        // price and months. Example: months = 6 formats
                        // special_offer_hint_price_after_n_months with (price, 6); 0 or a negative
                        // count also lands there.
                        if (months != 1) {
                            if (months != 12) {
                                composerImpl.b0(1015771743)
                                hintText = U3.e_2.a0(
                                    com.cytero.rolechat.R.string.special_offer_hint_price_after_n_months,
                                    arrayOf<Any?>(price, months),
                                    composerImpl
                                )
                            } else {
                                composerImpl.b0(1015771642)
                                hintText = U3.e_2.a0(
                                    com.cytero.rolechat.R.string.special_offer_hint_price_after_a_year,
                                    arrayOf<Any?>(price),
                                    composerImpl
                                )
                            }
                        } else {
                            composerImpl.b0(1015771542)
                            hintText = U3.e_2.a0(
                                com.cytero.rolechat.R.string.special_offer_hint_price_after_a_month,
                                arrayOf<Any?>(price),
                                composerImpl
                            )
                        }
                        composerImpl.t(false)
                        composerImpl.t(false)
                        composerImpl.t(false)
                    } else {
                        // Lifetime offers get the lifetime description through dg.d_2.g with key
                        // 982609642, the same call shape as the lifetime badge.
                        hintText = dg.d_2.g(
                            composerImpl,
                            982609642,
                            com.cytero.rolechat.R.string.special_offer_description_lifetime,
                            composerImpl,
                            false
                        )
                    }
                    // The hint is the only text in this case sized with 12; the unlock and
                    // duration texts use 20.
                    m2_2.b(
                        hintText,
                        androidx.compose.foundation.layout.a_2.l(lock, horizontalPadding, verticalPadding),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        K0.B_2.a(
                            bodyColor,
                            0L,
                            h6.a_2.K(12),
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777213
                        ),
                        composerImpl,
                        48,
                        0,
                        65532
                    )
                    // After the hint, E.e_2.b receives lock passed through d_2.e with 16. This is
                    // the same E.e_2.b that received reference two's modifier near the top.
                    E.e_2.b(
                        composerImpl,
                        androidx.compose.foundation.layout.d_2.e(lock, 16f)
                    )
                    // Four closing calls end the column, in this order: t(false), t(true),
                    // t(false), t(false). Case 3 closes its column with the same sequence.
                    composerImpl.t(false)
                    composerImpl.t(true)
                    composerImpl.t(false)
                    composerImpl.t(false)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val composerImpl = composer as V.r
                    // Builds a column directly on modifierCompanion, then fills it with an
                    // optional title, optional text and the required content from second.
                    composerImpl.b0(-483455358)
                    val columnMeasurePolicy = E.y_2.a(
                        E.m_2.c,
                        h0.b_2.E,
                        composerImpl
                    )
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val nodeFactory = C0.j.b
                    val skippableContent = A0.f0_2.j(modifierCompanion)
                    if (composerImpl.a !is V.d_2) {
                        V.x_2.E()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    V.x_2.R(composerImpl, columnMeasurePolicy, C0.j.e)
                    V.x_2.R(composerImpl, localMap, C0.j.d)
                    val setCompositeKeyHash = C0.j.f
                    if (composerImpl.O || composerImpl.Q() != compositeKeyHash) {
                        o.l_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    o.l_2.w(
                        0,
                        skippableContent,
                        V.D0_2(composerImpl),
                        composerImpl,
                        2058660585
                    )
                    val columnScope = E.z_2.a
                    // third is optional. When it is null no title block is built and P.g_2.a
                    // receives null; when present it is wrapped by P.b_2 with 1 under key
                    // 620104160.
                    val titleContent = third as Function2<Any?, Any?, Unit>?
                    val title = if (titleContent != null) {
                        d0.f_2.b(composerImpl, 620104160, P.b_2(titleContent, 1))
                    } else {
                        null
                    }
                    // first is handled the same way with P.b_2 variant 3 and key 1965858367. title
                    // and text can each be null independently of the other.
                    val textContent = first as Function2<Any?, Any?, Unit>?
                    var text: d0.a_2? = null
                    if (textContent != null) {
                        text = d0.f_2.b(composerImpl, 1965858367, P.b_2(textContent, 3))
                    }
                    // After P.g_2.a, second is invoked with the composer and 0. Unlike first and
                    // third it is cast without ?, so a null second fails the cast.
                    P.g_2.a(
                        columnScope,
                        title,
                        text,
                        composerImpl,
                        6
                    )
                    (second as Function2<Any?, Any?, Unit>).invoke(composerImpl, 0)
                    composerImpl.t(false)
                    composerImpl.t(true)
                    composerImpl.t(false)
                    composerImpl.t(false)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // first holds a state whose getValue() is an n0.u_2, and its field a is read
                    // on every pass. That value goes through n0.u_2.d into P.l0_2.a.a, which
                    // V.x_2.a pairs with content built from second and third.
                    val contentColor = ((first as V.Y0_2).getValue() as n0.u_2).a
                    V.x_2.a(
                        P.l0_2.a.a(n0.u_2.d(contentColor)),
                        d0.f_2.b(
                            composer,
                            -1699085201,
                            P.X_2(second as E.d0_2, third as Je.l_2, 1)
                        ),
                        composer,
                        48
                    )
                }
                return Unit
            }
            5 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // The base modifier is tagged with the string border through layout a_2.c.
                    // Draw a_2.c then adds H.o_2, built from the color value in first and the
                    // E.d0_2 in second.
                    val taggedModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "border")
                    val borderColor = ((first as V.X_2).getValue() as m0.f_2).a
                    val borderWidth = F1_2.a
                    val borderModifier = androidx.compose.ui.draw.a_2.c(
                        taggedModifier,
                        H.o_2(borderColor, second as E.d0_2, 2)
                    )
                    val composerImpl = composer as V.r
                    // Builds a box from h0.b_2.a with true passed to E.s_2.c; the last branch uses
                    // the same shape with false.
                    composerImpl.b0(733328855)
                    val boxMeasurePolicy = E.s_2.c(
                        h0.b_2.a,
                        true,
                        composerImpl
                    )
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val nodeFactory = C0.j.b
                    val skippableContent = A0.f0_2.j(borderModifier)
                    if (composerImpl.a !is V.d_2) {
                        V.x_2.E()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    V.x_2.R(composerImpl, boxMeasurePolicy, C0.j.e)
                    V.x_2.R(composerImpl, localMap, C0.j.d)
                    val setCompositeKeyHash = C0.j.f
                    if (composerImpl.O || composerImpl.Q() != compositeKeyHash) {
                        o.l_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    o.l_2.w(
                        0,
                        skippableContent,
                        V.D0_2(composerImpl),
                        composerImpl,
                        2058660585
                    )
                    // third is optional. When it is null the box is still emitted, with nothing
                    // invoked inside it.
                    composerImpl.b0(1661575907)
                    val content = third as Function2<Any?, Any?, Unit>?
                    if (content != null) {
                        content.invoke(composerImpl, 0)
                    }
                    // The box is closed by o.l_2.x with false, false, true, false and then one
                    // t(false). The last branch passes false, true, false, false instead.
                    o.l_2.x(
                        composerImpl,
                        false,
                        false,
                        true,
                        false
                    )
                    composerImpl.t(false)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as V.n_2
                // This case masks with 3 rather than 0xb, so only bits 0 and 1 count. p2 = 10
                // gives 2 here and goes on to H(), whereas under 0xb it would give 10 and the body
                // would run.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    val composerImpl = composer as V.r
                    composerImpl.b0(-1028159188)
                    val leading = third as Function2<Any?, Any?, Unit>
                    // All three captured values key the cached measure block. The or chain is not
                    // short-circuit, so g runs three times on every pass, and a change in leading,
                    // trailing or padding rebuilds i2_2.
                    val changed = composerImpl.g(leading)
                    val trailing = first as Function2<Any?, Any?, Unit>
                    val changed1 = changed or composerImpl.g(trailing)
                    val padding = second as Je.l_2
                    val changed2 = changed1 or composerImpl.g(padding)
                    var previous = composerImpl.Q()
                    if (changed2 || previous === emptyValue) {
                        previous = i2_2(
                            leading,
                            trailing,
                            padding
                        )
                        composerImpl.n0(previous)
                    }
                    val measureBlock = previous as Function2<Any?, Any?, Any?>
                    composerImpl.t(false)
                    // The cached block goes to A0.f0_2.d together with d_2.d(modifierCompanion,
                    // 1.0f), with 6 and 0 as the last arguments.
                    A0.f0_2.d(fillModifier, measureBlock, composerImpl, 6, 0)
                }
                return Unit
            }
            7 -> {
                // Case 7 does not touch a composer. p1 is a nullable String key, and p2 is a list
                // of pairs whose first parts are Ud.O_2 keys and whose second parts carry their
                // text in field a.
                val key = p1 as String?
                val values = p2 as List<Pair<Ud.O_2, Zd.a_2>>
                val lParams = first as Ud.c_2
                // A non-null key is stored under Ud.O_2.N. A null key leaves whatever value that
                // slot already holds.
                if (key != null) {
                    lParams.k.put(Ud.O_2.N, key)
                }
                // associateBy keeps the last pair for a repeated first part, so [(K, x), (K, y)]
                // writes y for K. Entries of k that are absent from values keep what earlier calls
                // put there.
                lParams.k.putAll(values.associateBy({ it.first }, { it.second.a }))
                // third may be null, in which case every initial value is treated as missing.
                val initialValues = third as Map<*, *>?
                // True when every current value equals its initial value (missing initial values count as "")
                val matchesInitial = lParams.k.all { (entryKey, entryValue) ->
                    ((initialValues?.get(entryKey) as String?) ?: "") == entryValue
                }
                // all returns true for an empty k because there is nothing to test. With initial
                // {A: x}, k {A: x} gives true and k {A: z} gives false.
                lParams.m = matchesInitial
                // With no listener the case returns null. With one, it passes g a one-entry map
                // from listener.b to true or false as text and returns Unit, so callers see a
                // different return value in each situation.
                val listener = second as Ud.F0_2?
                if (listener == null) {
                    return null
                } else {
                    listener.g(mapOf(listener.b to matchesInitial.toString()))
                    return Unit
                }
            }
            8 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    (first as List<*>).forEachIndexed { index, element ->
                        val option = element as j7.a_2
                        // The selected index is read from second again for each element. With
                        // three options and l() returning 1, only the middle option is selected; a
                        // value outside 0..2 selects none.
                        val selected = index == (second as I.E_2).e.b.l()
                        val itemModifier = android.support.v4.media.session.b_2.H(modifierCompanion, L.g_2.a)
                        // W1_2.a receives the selection flag, the click block X8.e_2 built from
                        // third and the option, and content under key -173848786 made from Y1_2
                        // variant 1.
                        W1_2.a(
                            selected,
                            X8.e_2(third as Function1<Any?, Unit>, option, 1),
                            itemModifier,
                            false,
                            0L,
                            0L,
                            null,
                            d0.f_2.b(composer, -173848786, Y1_2(1, option, selected)),
                            composer,
                            12582912,
                            120
                        )
                    }
                }
                return Unit
            }
            9 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    (first as List<*>).forEachIndexed { index, element ->
                        val option = element as Y9.a_2
                        val pagerState = second as I.E_2
                        // Same loop as case 8, except that the I.E_2 in second is bound once per
                        // element and also handed to the click block.
                        val selected = index == pagerState.e.b.l()
                        val itemModifier = android.support.v4.media.session.b_2.H(modifierCompanion, L.g_2.a)
                        // The click block Ud.z_2 receives the Se.H_2 from third, the I.E_2 state
                        // and the index, never the option itself; the content uses Y1_2 variant 3.
                        W1_2.a(
                            selected,
                            Ud.z_2(third as Se.H_2, pagerState, index),
                            itemModifier,
                            false,
                            0L,
                            0L,
                            null,
                            d0.f_2.b(composer, -394442105, Y1_2(3, option, selected)),
                            composer,
                            12582912,
                            120
                        )
                    }
                }
                return Unit
            }
            10 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val activity = second as AddressElementActivity
                    // The dismiss callback wraps AddressElementActivity.c(activity).d together
                    // with the name dismiss and its JVM descriptor, whose parameter type is
                    // AddressLauncherResult.
                    val dismiss = Zc.d_2(
                        0,
                        AddressElementActivity.c(activity).d,
                        Zc.j::class.java,
                        "dismiss",
                        "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V",
                        0,
                        0
                    )
                    // content is built from the l3.G_2 in third and the activity. The Vd.p_2 from
                    // first, dismiss and content then all go to I4.o_2.L.
                    val content = d0.f_2.b(composer, -665209427, Zc.g_2(third as l3.G_2, activity, 1))
                    I4.o_2.L(
                        first as Vd.p_2,
                        null,
                        dismiss,
                        content,
                        composer,
                        3080,
                        2
                    )
                }
                return Unit
            }
            11 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    (first as List<*>).forEachIndexed { index, element ->
                        val option = element as app.chat.compose.Q
                        // Selection compares field a of the app.chat.compose.E_2 in second with
                        // each index. This case calls W1_2.b rather than W1_2.a and passes null in
                        // the modifier position.
                        val selected = (second as app.chat.compose.E_2).a == index
                        W1_2.b(
                            selected,
                            ba.b_2(25, third as Function1<Any?, Unit>, option),
                            null,
                            false,
                            d0.f_2.b(composer, -1607638849, Ud.k0_2(1, option, selected)),
                            null,
                            0L,
                            0L,
                            null,
                            composer,
                            24576,
                            492
                        )
                    }
                }
                return Unit
            }
            12 -> {
                val composer = p1 as V.n_2
                if ((2 xor ((p2 as Number).toInt() and 0xb)) == 0 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val scope = first as b1.n_2
                    scope.a.clear()
                    scope.c = 0
                    // scope.b is created once through X4.g_2(scope) and stored back, so later
                    // passes reuse it. Its a field supplies three references, taken in the order
                    // image, text, badge.
                    var refHolder = scope.b
                    if (refHolder == null) {
                        refHolder = X4.g_2(scope)
                        scope.b = refHolder
                    }
                    val refScope = refHolder.a as b1.n_2
                    val imageRef = refScope.b()
                    val textRef = refScope.b()
                    val badgeRef = refScope.b()
                    val imageModifier = b1.n_2.a(
                        androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.c, q6.a_2.b),
                        imageRef,
                        q6.a_2.c
                    )
                    val item = third as q6.b_2
                    // The image call receives item.a.c and the modifier tied to imageRef with
                    // q6.a_2.c.
                    c4.o_2.c(
                        item.a.c,
                        imageModifier,
                        null,
                        A0.j.a,
                        0.0f,
                        composer,
                        1572912,
                        4024
                    )
                    val composerImpl = composer as V.r
                    composerImpl.b0(890192403)
                    // The badge is drawn only when item.a.f is true, but the surrounding
                    // b0(890192403) and t(false) run either way.
                    if (item.a.f) {
                        O4.l_2.n(
                            b1.n_2.a(
                                androidx.compose.foundation.layout.a_2.k(modifierCompanion, 6f),
                                badgeRef,
                                q6.a_2.d
                            ),
                            0f,
                            0f,
                            0f,
                            null,
                            null,
                            null,
                            composerImpl,
                            0,
                            126
                        )
                    }
                    composerImpl.t(false)
                    // The text is tied to textRef with q6.a_2.e, shows item.c and is padded by 6
                    // like the badge.
                    L4.j.i(
                        b1.n_2.a(
                            androidx.compose.foundation.layout.a_2.k(modifierCompanion, 6f),
                            textRef,
                            q6.a_2.e
                        ),
                        item.c,
                        null,
                        composerImpl,
                        0,
                        4
                    )
                }
                return Unit
            }
            13 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val expandedState = first as V.X_2
                    val expanded = expandedState.getValue() as Boolean
                    val composerImpl = composer as V.r
                    composerImpl.b0(-905798511)
                    // This cached value has no g() key. It is created once, when Q() returns the
                    // empty marker, and the same Ac.z_2 block over expandedState is reused on
                    // every later pass.
                    var previous = composerImpl.Q()
                    if (previous === emptyValue) {
                        previous = Ac.z_2(expandedState, 11)
                        composerImpl.n0(previous)
                    }
                    val onDismiss = previous as Function0<Unit>
                    composerImpl.t(false)
                    // expanded is read from the state on each pass and passed to T.k0_2.c along
                    // with the cached onDismiss. The content block P.P_2 receives expandedState as
                    // well.
                    T.k0_2.c(
                        expanded,
                        onDismiss,
                        null,
                        l2_2.f(0, 4),
                        null,
                        null,
                        d0.f_2.b(
                            composerImpl,
                            806927723,
                            P.P_2(second as sa.a_2, third as Function2<Any?, Any?, Unit>, expandedState)
                        ),
                        composerImpl,
                        1575984,
                        52
                    )
                }
                return Unit
            }
            14 -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    val colors = Ud.C1_2.c(false, composer, 0)
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    val card = first as rd.a0_2
                    // dg.d_2.i receives a fixed prefix of three groups of four bullets and card.b;
                    // the result is the value shown by C2_2.
                    val maskedNumber = dg.d_2.i(
                        "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ",
                        card.b
                    )
                    // The label is built from the h0.o_2 in second. The trailing icon comes from
                    // card and the Function1 in third, through md.t_2 variant 3.
                    val label = d0.f_2.b(composer, 1623512054, ha.a_2(second as h0.o_2, 25))
                    val trailingIcon = d0.f_2.b(
                        composer,
                        1857875321,
                        md.t_2(3, card, third as Function1<Any?, Unit>)
                    )
                    C2_2.a(
                        maskedNumber,
                        rd.J_2.b,
                        fillModifier,
                        false,
                        false,
                        null,
                        label,
                        null,
                        null,
                        trailingIcon,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        colors,
                        composer,
                        806882736,
                        0,
                        523696
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as V.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // Reached for any caseIndex outside 0..14. The h0.o_2 from first goes to N_2.s
                    // with the name google-pay-primary-button before the box is built on it.
                    val modifier = N_2.s(
                        first as h0.o_2,
                        "google-pay-primary-button"
                    )
                    val composerImpl = composer as V.r
                    composerImpl.b0(733328855)
                    val boxMeasurePolicy = E.s_2.c(
                        h0.b_2.a,
                        false,
                        composerImpl
                    )
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val nodeFactory = C0.j.b
                    val skippableContent = A0.f0_2.j(modifier)
                    if (composerImpl.a !is V.d_2) {
                        V.x_2.E()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    V.x_2.R(composerImpl, boxMeasurePolicy, C0.j.e)
                    V.x_2.R(composerImpl, localMap, C0.j.d)
                    val setCompositeKeyHash = C0.j.f
                    if (composerImpl.O || composerImpl.Q() != compositeKeyHash) {
                        o.l_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    o.l_2.w(
                        0,
                        skippableContent,
                        V.D0_2(composerImpl),
                        composerImpl,
                        2058660585
                    )
                    composerImpl.b0(-849019021)
                    val buttonState = third as rd.N0_2
                    // The click block is keyed on buttonState alone.
                    // ui.vectorpath.J_2(buttonState, 3) is rebuilt only when g reports a change or
                    // Q() returns the empty marker.
                    val changed = composerImpl.g(buttonState)
                    var handlePurchase = composerImpl.Q()
                    if (changed || handlePurchase === emptyValue) {
                        handlePurchase = ui.vectorpath.J_2(buttonState, 3)
                        composerImpl.n0(handlePurchase)
                    }
                    val onClick = handlePurchase as Function0<Unit>
                    composerImpl.t(false)
                    // rd.Y0_2.a receives true twice, the rd.c1_2 from second, the cached onClick
                    // and rd.c0_2.b.
                    rd.Y0_2.a(
                        "",
                        true,
                        true,
                        second as rd.c1_2,
                        onClick,
                        rd.c0_2.b,
                        composerImpl,
                        197046,
                        0
                    )
                    // Closes the box with false, true, false, false. No separate t(false) follows
                    // here, unlike case 5.
                    o.l_2.x(
                        composerImpl,
                        false,
                        true,
                        false,
                        false
                    )
                }
                return Unit
            }
        }
    }
}
