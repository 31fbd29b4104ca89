/*
 * Supplies two composable bodies for the policies step, chosen by id. Id 0 shows AuthMethodsList
 * with three ActivityRepository entries, passes SwitchLambda(stepPoliciesFragment, 22), and reads
 * the view model's uiState through x_2.u. Any other id calls U3.e_2.b with content built from
 * ComposeContentLambda(stepPoliciesFragment, 17).
 */
package app.onboarding8

import androidx.compose.runtime.ComposerImpl as r
import V.x_2
import app.callbacks.SwitchLambda
import app.ui.compose.ComposeContentLambda
import components.AuthMethodsList
import kotlin.jvm.internal.Lambda

class AuthScreenLambda(
    private val stepPoliciesFragment: StepPoliciesFragment,
    private val id: Int,
) : Lambda<Unit>(2),
    Function2<V.n_2, Int, Unit> {
    override fun invoke(
        composer: V.n_2,
        changed: Int,
    ) {
        when (id) {
            0 -> {
                // Both branches use the same guard: when changed masked with 11 equals 2 and H()
                // returns true, V() runs and nothing else is emitted. For example, changed 2
                // passes the mask test, while changed 3 gives 3 and fails it.
                if ((changed and 11) == 2 && (composer as r).H()) {
                    (composer as r).V()
                } else {
                    AuthMethodsList(
                        listOf(
                            ActivityRepository.Discord,
                            ActivityRepository.Twitter,
                            ActivityRepository.EmailPassword,
                        ),
                        SwitchLambda(stepPoliciesFragment, 22),
                        x_2.u(stepPoliciesFragment.viewModel.uiState, composer),
                        composer,
                        8,
                    )
                }
            }

            else -> {
                if ((changed and 11) == 2 && (composer as r).H()) {
                    (composer as r).V()
                } else {
                    // The nested content is ComposeContentLambda(stepPoliciesFragment, 17) passed
                    // through d0.f_2.b with the composer and a constant; every other argument here
                    // is fixed.
                    U3.e_2.b(
                        null,
                        d0.f_2.b(
                            composer,
                            -1879066700,
                            ComposeContentLambda(stepPoliciesFragment, 17),
                        ),
                        null,
                        0f,
                        0.6f,
                        composer,
                        24624,
                        13,
                    )
                }
            }
        }
    }
}
