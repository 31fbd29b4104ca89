/*
 * Grants a lifetime purchase through the profile repository and keeps any failure from reaching
 * the caller.
 */
package app.profile.share

import app.di.ProfileRepository
import app.events.EventBus
import app.profile4.LifetimePurchase
import logging.ErrorLogger
import network.NetworkException
import java.util.concurrent.CancellationException

class ProfileActionRunner(
    private val profilesRepository: ProfileRepository
) {

    // Failures other than cancellation are swallowed; non-network ones are logged
    suspend fun execute(purchase: LifetimePurchase) {
        try {
            profilesRepository.grantLifetimePurchase(purchase)
        } catch (e: Throwable) {
            // Rethrown so that cancelling the calling coroutine still stops it instead of being
            // swallowed here.
            if (e is CancellationException) {
                throw e
            }
            if (e !is NetworkException) {
                ErrorLogger.w(e, EventBus)
            }
        }
    }
}
