package interactors

import app.di.ProfileRepository
import app.search.SearchItemViewState

/** Finds profiles by nickname on the server (Profiles/SearchUsersByNickname) as search rows. */
class SearchInteractor(private val profileRepository: ProfileRepository) {
    suspend fun search(nickname: String): List<SearchItemViewState> =
        // No line names a page size: the first page of PAGE_SIZE, as the stand-in's default.
        profileRepository.searchProfilesByNickname(nickname, PAGE_SIZE).map {
            SearchItemViewState(it.id, it.fullName, it.avatar, it.info?.bio.orEmpty(), it.isBot, botOwnerId = it.ownerId)
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
