/*
 * Zero-argument function whose behaviour is picked by id: id 0 moves the task back, and any other
 * id returns the fragment's ViewModelOwner.
 */
package onboarding

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner

class OnboardingLambda(
    val onboardingFragment: androidx.fragment.app.Fragment,
    val id: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (id) {
            0 -> {
                // Does nothing when the fragment is detached, since activity is then null.
                onboardingFragment.activity?.moveTaskToBack(true)
                return Unit
            }
            else -> {
                return ViewModelOwner.from(onboardingFragment)
            }
        }
    }
}
