/*
 * Uploads an avatar by sending the Config message to the profiles stub and returns the reply.
 */
package app.di

import app.proto.Config
import io.grpc.Metadata

class RecordLookupStep(private val owner: ProfileRepository, private val request: Config) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.profilesStub
        return stub.uploadAvatar(request, Metadata())
    }
}
