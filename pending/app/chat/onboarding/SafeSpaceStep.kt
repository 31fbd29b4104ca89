/*
 * Safe-space step holding the user's avatar url, possibly null, plus three text resources.
 */
package app.chat.onboarding

import com.cytero.rolechat.R

data class SafeSpace(val userAvatarUrl: String?) : OnboardingStep(1,
	R.string.chat_onboarding_step_safe_space_preffix,
	R.string.chat_onboarding_step_safe_space_mid,
	R.string.chat_onboarding_step_safe_space_suffix,
	"safe_space",
)
