/*
 * Invoking it sends the stored ExpiryHolder to checkNickname on ProfileRepository's profiles stub
 * and returns only the response's ok flag.
 */
package app.di

import app.proto.ExpiryHolder
import io.grpc.Metadata

class ImageStubCall(
    private val requestCall: ProfileRepository,
    private val expHolder: ExpiryHolder
) {
    suspend operator fun invoke() = with(requestCall) {
        api.profilesStub.checkNickname(
            expHolder,
            Metadata()
        ).ok
    }

}
