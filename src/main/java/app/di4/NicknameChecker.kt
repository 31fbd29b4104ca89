/*
 * Accepts the user's current nickname without a network call and sends any other nickname to the
 * server check.
 */
package app.di4

import app.di.ProfileRepository
import app.proto.ExpiryHolder
import app.ui.shared.callApi

class NicknameChecker(val profilesRepository: ProfileRepository) {

    suspend fun checkNickname(nickname: String): Boolean {
        // The comparison is exact and case-sensitive, so a change in letter case alone still goes
        // to the server.
        val currentNickname = profilesRepository.fetchCurrentProfile().nickname
        return if (nickname == currentNickname) {
            true
        } else {
            callApi("api.profilesStub.checkNickname") {
                profilesRepository.checkNickname(
                    ExpiryHolder.newBuilder()
                        .setValue(nickname)
                        .build()
                )
            }
        }
    }
}
