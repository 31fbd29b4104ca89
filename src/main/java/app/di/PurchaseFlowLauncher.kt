/*
 * Fetches a profile for the held GuestOptions on a stub derived with repo.api.callCredentials,
 * leaving profilesStub itself unchanged.
 */
package app.di

import app.proto.GuestOptions
import io.grpc.Metadata

class PurchaseFlowLauncher(
    private val repo: ProfileRepository,
    private val request: GuestOptions,
) {
    suspend operator fun invoke() = repo.api.profilesStub
        .withCallCredentials(repo.api.callCredentials)
        .getProfile(request, Metadata())
}
