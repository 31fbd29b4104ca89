package app.interests

import app.di.Interested
import app.di4.ProfilesRepositoryHolder
import app.di4.ProfilesRepositoryHolder2
import app.profile.share.ProfileEditor
import app.profile4.Profile
import kotlinx.coroutines.flow.MutableStateFlow

/** The edit-interests screen's state under the name the view model declares it. */
typealias InterestsUiState = ChipsScreenState

/** The names [LoadChipsCoroutine] reads the view model's interactors and state under. */
internal val InterestsViewModel.currentProfileInteractor: ProfileEditor get() = getCurrentProfileInteractor
internal val InterestsViewModel.userInterestsInteractor: ProfilesRepositoryHolder get() = getUserInterestsInteractor
internal val InterestsViewModel.interestsInteractor: ProfilesRepositoryHolder2 get() = getInterestsInteractor
internal val InterestsViewModel.state: MutableStateFlow<ChipsScreenState> get() = _state

/** The signed-in user's profile, fetched afresh from the server when [forceUpdate] is set. */
internal suspend fun ProfileEditor.loadProfile(forceUpdate: Boolean): Profile = fetchCurrentProfile(forceUpdate)

/** One page of the interests the user [userId] has chosen. */
internal suspend fun ProfilesRepositoryHolder.fetchInterests(userId: Long, pageSize: Int, page: Int): List<Interested> =
    profilesRepository.fetchUserInterests(userId, page, pageSize)

/** One page of every interest the server offers. */
internal suspend fun ProfilesRepositoryHolder2.fetchAllInterests(pageSize: Int, page: Int): List<Interested> =
    profilesRepository.getInterests(page, pageSize)
