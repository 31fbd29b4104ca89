/*
 * Builds the address-show analytics event, putting the country code in a nested address data map.
 */
package analytics

import app.grpc.DialogContent
import params.nestedParams

/**
 * mc_address_show event
 */
class AddressShowEvent(private val country: String) : DialogContent() {
    override fun eventName() = "mc_address_show"
    override fun analyticsParams(): Map<String, Any> {
        return nestedParams("address_data_blob", mapOf("address_country_code" to country))
    }
}
