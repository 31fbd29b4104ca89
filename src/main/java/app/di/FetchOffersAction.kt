/*
 * Sends the held LifetimePurchaseRequest through addLifetimePurchase on the profiles stub, with
 * empty Metadata, and returns the reply untyped.
 */
package app.di

import app.proto.LifetimePurchaseRequest
import io.grpc.Metadata

class FetchOffersAction(
    private val appRepository: ProfileRepository,
    private val settingsHolder: LifetimePurchaseRequest
) {
    suspend operator fun invoke(): Any? {
        return appRepository.api
            .profilesStub
            .addLifetimePurchase(
                settingsHolder,
                Metadata()
            )
    }
}
