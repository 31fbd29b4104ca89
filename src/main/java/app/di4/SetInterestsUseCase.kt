/*
 * Sends the given interest ids to the profile repository as a single request, running the call
 * through callApi under a fixed label.
 */
package app.di4

import app.di.ProfileRepository
import app.proto.SetInterestsRequest
import app.ui.shared.callApi

class SetInterestsUseCase(@JvmField val profilesRepository: ProfileRepository) {

    suspend fun setInterests(list: ArrayList<Int>) {
        val request = SetInterestsRequest.newBuilder()
            .addAllInterestsIDs(list)
            .build()
        callApi("api.profilesStub.setInterests") {
            profilesRepository.setInterests(request)
        }
    }

}
