/*
 * Keeps a locally stored set of blocked profile ids in step with the moderation service. Block and
 * unblock first make the server call through callApi, and only when it returns do they add or
 * remove the id in storage. fetchBlockedProfiles replaces the whole stored set with the server's
 * list. blockedProfilesFlow gives observers the stored ids. reportUser only sends a report and
 * leaves local state alone.
 */
package app.di

import android.util.Log
import kotlinx.coroutines.flow.map
import app.network.ServiceClient
import app.profile4.BlockedProfilesIds
import app.proto.PageRequest
import app.proto.UserId
import app.proto.UserIdMessage
import app.proto.UserReasonRecord
import app.profile.UserReportReason
import app.storage.Storage
import app.ui.shared.callApi

class BlockedProfilesRepository(
    val blockedProfileIdsStorage: Storage<BlockedProfilesIds>,
    val api: ServiceClient,
) {
    /**
     * When nothing is stored yet, observers get an empty set rather than null.
     */
    val blockedProfilesFlow = blockedProfileIdsStorage.observe().map { it?.ids.orEmpty() }

    suspend fun blockProfile(profileId: Long) {
        callApi("api.profilesModerationStub.blockUser") {
            FetchUserStatusAction(
                repo = this@BlockedProfilesRepository,
                request = UserIdMessage
                    .newBuilder()
                    .setUserId(profileId)
                    .build() as UserIdMessage,
            )()
        }

        // The current set is read and then rewritten with the id added. Because it is a set,
        // blocking an id that is already there leaves it unchanged.
        blockedProfileIdsStorage.write(
            BlockedProfilesIds(
                ids = ((blockedProfileIdsStorage.read() as BlockedProfilesIds?)?.ids ?: setOf()) + profileId
            )
        )
        Log.d("BlockedProfilesTag", "Block profile id: $profileId, current list ${blockedProfileIdsStorage.read()}")
    }

    suspend fun fetchBlockedProfiles() {
        val blockedProfiles = callApi("api.profilesModerationStub.getBlockedUsers") {
            AvatarStubCall(
                requestCall = this@BlockedProfilesRepository,
                reqPage = PageRequest.newBuilder().clearPage().clearPageSize().build() as PageRequest
            )()
        }

        // The stored set is overwritten, so ids kept only locally are dropped.
        blockedProfileIdsStorage.write(BlockedProfilesIds(blockedProfiles.userIdsList.toSet()))
        Log.d("BlockedProfilesTag", "Fetch blocked profiles: ${blockedProfiles.userIdsList}")
    }

    suspend fun unblockProfile(profileId: Long) {
        callApi("api.profilesModerationStub.unblockUser") {
            CatchClientEventContinuation(
                owner = this@BlockedProfilesRepository,
                userId = UserId.newBuilder().setUserId(profileId).build() as UserId
            )()
        }
        // Removing an id that is not in the set leaves the stored set as it was.
        blockedProfileIdsStorage.write(
            BlockedProfilesIds(
                ids = ((blockedProfileIdsStorage.read() as BlockedProfilesIds?)?.ids ?: setOf()) - profileId
            )
        )
        Log.d("BlockedProfilesTag", "Unlock profile id: $profileId, current list ${blockedProfileIdsStorage.read()}")
    }

    /** Reports [userId] to the moderation service for [reason]. */
    suspend fun reportUser(reason: UserReportReason, userId: Long) {
        val request = UserReasonRecord.newBuilder().apply {
            // The reported user's id goes into the request's report id field.
            setReportId(userId)
            setReason(reason.toProtoReportReason())
        }.build() as UserReasonRecord
        callApi("api.moderationStub.reportUser") { QueryStubCall(this, request)() }
    }
}
