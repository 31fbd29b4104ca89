/*
 * Calls getVoicesPresetsSmart with the held request and empty Metadata, on the stub returned by
 * botsStub(), and returns the reply as Any?.
 */
package app.di

import app.proto.GetVoicesPresetsSmartRequest
import io.grpc.Metadata

class ObserveSettingsAction(
    private val connectionState: BotRepository,
    private val observer: GetVoicesPresetsSmartRequest
) {
    suspend operator fun invoke(): Any? {
        return connectionState.api.botsStub()
            .getVoicesPresetsSmart(
                observer,
                Metadata()
            )

    }
}
