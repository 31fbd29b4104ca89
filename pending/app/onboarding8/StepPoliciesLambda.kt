/*
 * Chooses behaviour by id. Id 0 maps an ActivityRepository to its type id, and id 1 always returns
 * null. Any other id casts the result of L1.g_2.d on the fragment's view to
 * FragmentStepPoliciesBinding.
 */
package app.onboarding8

import androidx.fragment.app.Fragment
import app.ui.binding.FragmentStepPoliciesBinding
import com.cytero.rolechat.R
import kotlin.jvm.internal.Lambda

class StepPoliciesLambda(
    arity: Int,
    private val id: Int,
) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> {
                val authMethodInfo = p1 as ActivityRepository
                authMethodInfo.type.id
            }

            1 -> null

            else -> {
                val fragment = p1 as Fragment
                // requireView throws when the fragment has no view yet or no longer has one.
                val view = fragment.requireView()
                L1.g_2.d(R.layout.fragment_step_policies, view, L1.c_2.b) as FragmentStepPoliciesBinding
            }
        }

    /**
     * Shared one-argument instances for ids 0 and 1, so callers reuse them instead of creating new
     * lambdas.
     */
    companion object {
        @JvmField
        val AUTH_METHOD_KEY = StepPoliciesLambda(1, 0)

        @JvmField
        val NULL_RESULT = StepPoliciesLambda(1, 1)
    }
}
