/*
 * Builds the analytics event for confirming a saved payment method. Variant 1 selects the success
 * event name and any other variant the failure name, and params holds one payment_method_type
 * entry.
 */
package app.payments

import core.ComposeUiHelpers
import helpers.CoroutineScopeHelper

class SavedPaymentMethodEvent(type: String, private val variant: Int) : ComposeUiHelpers() {

    private val params: Map<String, String> = CoroutineScopeHelper.singleEntryMap("payment_method_type", type)

    private val eventName: String = when (variant) {
        1 -> "cs_select_payment_method_screen_confirmed_savedpm_success"
        else -> "cs_select_payment_method_screen_confirmed_savedpm_failure"
    }

    override fun getEventName(): String = eventName

    /**
     * Both branches return the same single-entry map, so params never depend on variant.
     */
    public override fun getParams(): Map<String, String> = when (variant) {
        0 -> params
        else -> params
    }
}
