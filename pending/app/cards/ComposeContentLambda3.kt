/*
 * Routes one invoke(composer, changed) call to one of many content functions, chosen by the fixed
 * caseIndex. Most branches cast capturedValue to a branch-specific type and pass it on with the
 * composer and a flags value built from changedFlags. Branches 4, 6 and 10 differ: they read
 * changedFlags as an absolute item index, find the interval that holds it and call that interval's
 * content with an index local to it. Every branch returns Unit, and the three constructor fields
 * never change after construction.
 */
package app.cards

import Md.g2_2
import Md.t1_2
import androidx.compose.ui.platform.ComposeView
import app.di4.l2_2
import app.proto.r2_2
import app.proto.u3_2
import kotlin.jvm.internal.Lambda

/**
 * changedFlags has two meanings: in most branches it is a flag word, and in branches 4, 6 and 10
 * it is an item index. capturedValue is cast differently in each branch, so it must match the type
 * that caseIndex expects or the cast throws ClassCastException.
 */
class ComposeContentLambda3(
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int,
    @JvmField val capturedValue: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p1 is cast to a nullable V.n_2 and used as the composer. p2 must be a Number, so a null or
     * non-numeric p2 throws before any branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as V.n_2?
        val changed = p2 as Number
        when (caseIndex) {
            0 -> {
                changed.toInt()
                // ORing in 1 forces the lowest bit on before the value goes through V.x_2.U. For
                // example, changedFlags 0 becomes 1, 6 becomes 7, and 7 stays 7. The same step is
                // repeated in every flag-style branch.
                val flags = V.x_2.U(changedFlags or 1)
                i6.a_2.y(capturedValue as p1_2?, composer, flags)
            }
            1 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                h6.a_2.m(capturedValue as app.cards.TinderFeedViewModel?, composer, flags)
            }
            2 -> {
                changed.toInt()
                // Here, and in branch 26, the captured object is the receiver of the call rather
                // than an argument, so capturedValue must not be null.
                val flags = V.x_2.U(changedFlags or 1)
                (capturedValue as ComposeView).a(composer, flags)
            }
            3 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                u3_2.l(capturedValue as D9.A_2?, composer, flags)
            }
            4 -> {
                // Lazy list item: here changedFlags holds the item index
                if ((changed.toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    // This runs only when changed masked with 0xb equals 2 and composer.H()
                    // returns true. In that case no item content is invoked.
                    composer.V()
                } else {
                    val itemProvider = capturedValue as F.n_2
                    val intervals = itemProvider.b.J
                    val index = changedFlags
                    // intervals.m returns the interval for the absolute index, and interval.a is
                    // subtracted from the index. For example, if index 13 maps to an interval
                    // whose a is 10, the content receives local index 3.
                    val interval = intervals.m(index)
                    val localIndex = index - interval.a
                    val content = (interval.c as F.e_2).c
                    // The item content gets itemProvider.c as its first argument and a literal 0
                    // where the other branches pass flags.
                    content.invoke(itemProvider.c, localIndex, composer, 0)
                }
            }
            5 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                K4.c_2.i(capturedValue as F9.r?, composer, flags)
            }
            6 -> {
                if ((changed.toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    composer.V()
                } else {
                    // This follows the same lookup as branch 4, but it reads intervals from field
                    // K, uses content field d, and passes the fixed G.q_2.a with 6 instead of 0.
                    val intervals = (capturedValue as G.p_2).b.K
                    val index = changedFlags
                    val interval = intervals.m(index)
                    val localIndex = index - interval.a
                    (interval.c as G.i_2).d.invoke(G.q_2.a, localIndex, composer, 6)
                }
            }
            7 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                I4.o_2.M(capturedValue as Je.l_2?, composer, flags)
            }
            8 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                l2_2.k(capturedValue as H8.SendGiftViewModel?, composer, flags)
            }
            9 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                f5.b_2.i(capturedValue as H9.PaywallViewModel?, composer, flags)
            }
            10 -> {
                if ((changed.toInt() and 0xb) == 2 && (composer as V.r).H()) {
                    composer.V()
                } else {
                    // The intervals here come from calling T() on b rather than reading a field.
                    // The rest mirrors branch 4, with I.w_2.a as the first content argument.
                    val intervals = (capturedValue as I.q_2).b.T()
                    val index = changedFlags
                    val interval = intervals.m(index)
                    val localIndex = index - interval.a
                    (interval.c as I.m_2).b.invoke(I.w_2.a, localIndex, composer, 0)
                }
            }
            11 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                g6.d_2.e(capturedValue as D9.PaywallViewModel2?, composer, flags)
            }
            12 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                h6.l2_2.o(capturedValue as V.Y0_2?, composer, flags)
            }
            13 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                M.d0_2.h(capturedValue as O.K_2?, composer, flags)
            }
            14 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                L3.A_2.c(capturedValue as M8.ChatOnboardingViewModel?, composer, flags)
            }
            15 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                L3.A_2.E(capturedValue as M8.OnboardingStep?, composer, flags)
            }
            16 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                V4.b_2.b(capturedValue as Md.q_2?, composer, flags)
            }
            17 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                g6.d_2.n(capturedValue as t1_2?, composer, flags)
            }
            18 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                r2_2.u(capturedValue as g2_2?, composer, flags)
            }
            19 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                // The captured value is itself a two-argument function, handed to u3_2.m
                // unchanged.
                u3_2.m(capturedValue as Function2<Any?, Any?, Any?>?, composer, flags)
            }
            20 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                K9.s_2.d(capturedValue as P8.ChatSettingsViewModel?, composer, flags)
            }
            21 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                tf.m_2.i(capturedValue as Q9.NicknameViewModel?, composer, flags)
            }
            22 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                L4.j.f(capturedValue as R8.CreateBannersViewModel?, composer, flags)
            }
            23 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                O4.l_2.m(capturedValue as R9.AvatarViewModel?, composer, flags)
            }
            24 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                S8.CreateBotFragment.j(capturedValue as S8.CreateBotFragment?, composer, flags)
            }
            25 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                Sa.g_2.a(capturedValue as Pa.SearchViewModel?, composer, flags)
            }
            26 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                (capturedValue as T.x0_2).a(composer, flags)
            }
            27 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                r2_2.l(capturedValue as T9.OnboardingViewModel?, composer, flags)
            }
            28 -> {
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                Gb.f_2.a(capturedValue as U7.WelraTroPromptViewModel?, composer, flags)
            }
            else -> {
                // Any caseIndex outside 0 to 28, including negative values, falls through to this
                // branch.
                changed.toInt()
                val flags = V.x_2.U(changedFlags or 1)
                I4.h_2.u(capturedValue as U9.OnboardingViewModel?, composer, flags)
            }
        }
        // Unit is returned after every branch, so callers never get a branch result.
        return Unit
    }
}
