/*
 * Holds three shared two-argument lambdas that differ only in `variant` and pass onboarding
 * journey title string resources to m2_2 calls when invoked with a composer and an Int. In
 * `invoke`, the first argument is cast to the composer and the second to Number. When that number
 * masked with 0xb equals 2 and the composer's H() returns true, only V() is called. Otherwise
 * variant 0 hands the part 1 resource to m2_2.b. The other variants join a prefix and a highlight
 * resource through CardParser.highlightedText and pass the result to m2_2.c. Every branch returns
 * Unit.
 */
package app.callbacks

import androidx.compose.ui.text.font.FontWeight as A_2
import T.m2_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.ComposerImpl as r
import app.proto.CardParser
import com.cytero.rolechat.R
import androidx.compose.ui.Modifier as o_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Color as u_2

/**
 * `variant` picks the branch in `invoke`; any value other than 0 or 1 falls to the else branch,
 * which is where the companion's variant 2 goes.
 */
class OnboardingTitleLambda(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as n_2
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as r).H()) {
                    (composer as r).V()
                } else {
                    // A second argument of 2 gives 2 and 0xb = 2, so it may skip. A second
                    // argument of 3 gives 3 and 0xb = 3, so it always reaches this call.
                    m2_2.b(
                        U3.e_2.b0(composer, R.string.onboarding_journey_title_part_1), null,
                        u_2.g, h6.a_2.K(28), null, A_2.w, null, 0L, null, V0.i_2(3), 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 130514
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as r).H()) {
                    (composer as r).V()
                } else {
                    // Unlike variant 0, the text comes from CardParser.highlightedText with a
                    // prefix, a highlight and an empty third argument. It goes to m2_2.c, which
                    // takes one more argument before the composer than m2_2.b.
                    m2_2.c(
                        CardParser.highlightedText(
                            U3.e_2.b0(composer, R.string.onboarding_journey_title_part_2_prefix),
                            U3.e_2.b0(composer, R.string.onboarding_journey_title_part_2_highlight),
                            ""
                        ), null, u_2.g, h6.a_2.K(28), null, A_2.w, null, 0L, null, V0.i_2(3), 0L, 0,
                        false, 0, 0, null, null, null, composer, 200064, 0, 261586
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as r).H()) {
                    (composer as r).V()
                } else {
                    // Only this branch passes a non-null modifier, built from h0.l_2.a with 28 and
                    // 7 as its last arguments. Its two trailing ints also differ from variant 1.
                    val modifier: o_2 = androidx.compose.foundation.layout.a_2.o(h0.l_2.a, 0.0f, 0.0f, 0.0f, 28, 7)
                    m2_2.c(
                        CardParser.highlightedText(
                            U3.e_2.b0(composer, R.string.onboarding_journey_title_part_3_prefix),
                            U3.e_2.b0(composer, R.string.onboarding_journey_title_part_3_highlight),
                            ""
                        ), modifier, u_2.g, h6.a_2.K(28), null, A_2.w, null, 0L, null, V0.i_2(3), 0L, 0, false,
                        0, 0, null, null, null, composer, 200112, 0, 261584
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Each instance holds nothing but its arity and variant, so one object per variant can be
     * shared.
     */
    companion object {
        @JvmField
        val PART_1_TITLE = OnboardingTitleLambda(2, 0)

        @JvmField
        val PART_2_TITLE = OnboardingTitleLambda(2, 1)

        @JvmField
        val PART_3_TITLE = OnboardingTitleLambda(2, 2)
    }
}
