package avatar

import com.cytero.rolechat.R

/**
 * The character picture that the gems paywall shows behind its offer. The code names only the
 * paywall's own picture, so that is the one given.
 */
class GetPaywallBotAvatarInteractor {
    operator fun invoke(): Int = R.drawable.onboarding_tinderlike_girl_2
}
