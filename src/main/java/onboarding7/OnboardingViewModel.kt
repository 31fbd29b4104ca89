/*
 * Holds the onboarding screen's state, which is the navigation manager it was given and a
 * StateFlow of avatar drawable IDs. The flow starts as shuffledAvatars. Each value the flow
 * builder emits is replaced by the fixed avatars list, so the emitted data itself never reaches
 * the screen.
 */
package onboarding7

import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.e_2
import app.analytics4.OnboardingViewModel as OnboardingNavigationManager
import app.di4.OnBoardingFlowBuilder
import com.cytero.rolechat.R
import errors.ErrorHandler
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OnboardingViewModel(
    onboardingNavigationManager: OnboardingNavigationManager,
    getOnBoardingDataFlowInteractor: OnBoardingFlowBuilder,

    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {

    val navigationManager = onboardingNavigationManager

    val avatars = listOf(
        R.drawable.ic_unique_feed_avatar_2,
        R.drawable.ic_unique_feed_avatar_6,
        R.drawable.ic_unique_feed_avatar_3,
        R.drawable.ic_unique_feed_avatar_1,
        R.drawable.ic_unique_feed_avatar_9,
        R.drawable.ic_unique_feed_avatar_male_3,
        R.drawable.ic_unique_feed_avatar_male_2,
        R.drawable.ic_unique_feed_avatar_11,
        R.drawable.ic_unique_feed_avatar_10,
        R.drawable.ic_unique_feed_avatar_7,
        R.drawable.ic_unique_feed_avatar_male_1
    )

    /**
     * Holds the same eleven drawable IDs as avatars, in a different order.
     */
    val shuffledAvatars = listOf(
        R.drawable.ic_unique_feed_avatar_2,
        R.drawable.ic_unique_feed_avatar_6,
        R.drawable.ic_unique_feed_avatar_male_2,
        R.drawable.ic_unique_feed_avatar_1,
        R.drawable.ic_unique_feed_avatar_9,
        R.drawable.ic_unique_feed_avatar_10,
        R.drawable.ic_unique_feed_avatar_male_3,
        R.drawable.ic_unique_feed_avatar_11,
        R.drawable.ic_unique_feed_avatar_3,
        R.drawable.ic_unique_feed_avatar_7,
        R.drawable.ic_unique_feed_avatar_male_1
    )

    /**
     * Eager sharing starts collecting in the scope from e() as soon as the view model is built.
     * avatarFlow.value is therefore shuffledAvatars until the first emission and avatars from then
     * on.
     */
    val avatarFlow = getOnBoardingDataFlowInteractor
        .buildFlow()
        .map { avatars }
        .stateIn(
            scope = e(),
            started = SharingStarted.Eagerly,
            initialValue = shuffledAvatars
        )
}
