/*
 * Provides the onboarding background drawable's resource ID as a function.
 */
package app.onboarding3

import com.cytero.rolechat.R

object OnboardingBackgroundResource : () -> Int {
    override fun invoke() = R.drawable.bg_onboarding_way_to_connect
}
