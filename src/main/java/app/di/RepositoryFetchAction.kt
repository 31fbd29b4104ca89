/*
 * Calls addGems on the profiles stub with the FlagSettings given at construction.
 */
package app.di

import app.proto.FlagSettings

class RepositoryFetchAction(
    private val repository: GemsRepository,
    private val request: FlagSettings,
) {
    suspend operator fun invoke() =
        repository.api.profilesStub.addGems(request)
}
