/*
 * Invoking it files a user report by passing the stored UserReasonRecord to the moderation stub's
 * reportUser with empty Metadata.
 */
package app.di

import app.proto.UserReasonRecord
import io.grpc.Metadata

class QueryStubCall(
    private val requestCall: BlockedProfilesRepository,
    private val request: UserReasonRecord
) {
    suspend operator fun invoke() = with(requestCall) {
        api.moderationStub.reportUser(
            request,
            Metadata()
        )
    }

}
