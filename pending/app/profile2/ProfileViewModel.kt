/*
 * Holds the profile screen's dependencies and a state flow shared with both collectors. The
 * collectors read userId and the interactors from this class. They write the loading, Ready or
 * MiniProfileError values to the flow. Loading starts in a coroutine from e() as soon as the view
 * model is constructed.
 */
package app.profile2

import androidx.lifecycle.e_2
import app.di4.BotsUseCase
import app.di4.FriendProfileAnalytics
import app.di4.ProfileLoader
import app.di4.ProfilesRepositoryHolder2
import app.di4.ShareTracker
import app.profile.share.ProfileShareUseCase
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator

class ProfileViewModel(
    val userId: Long,
    val getProfileByIdInteractor: ProfileLoader,
    val getBotByIdInteractor: BotsUseCase,
    val getUserInterestsInteractor: ProfilesRepositoryHolder2,
    val getRelationshipInteractor: RelationshipInteractor,
    sendFriendProfileScreenOpenedStatsInteractor: FriendProfileAnalytics,
    generateProfileLinkInteractor: ProfileShareUseCase,
    sendTotalSharesInteractor: ShareTracker,
    router: ScreenNavigator,
    defaultErrorHandler: ErrorHandler
) : e_2(defaultErrorHandler) {

    /**
     * Typed Any because it carries unrelated state objects.
     */
    val stateFlow = MutableStateFlow<Any>(ChatToolbarBindingImpl)

    init {
        stateFlow.asStateFlow()

        e().launch {
            LoadProfileCollector(this@ProfileViewModel).collect()
        }
    }

}
