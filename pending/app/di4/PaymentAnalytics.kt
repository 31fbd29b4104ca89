/*
 * Maps a payment selection event to a short source label and builds prefixed analytics event
 * names.
 */
package app.di4

import app.paymentsheet.parcel.Idle
import app.paymentsheet.parcel.LinkInline
import app.paymentsheet.parcel.Loading
import app.paymentsheet.parcel.NewPaymentSelection
import app.paymentsheet.parcel.Pending
import app.paymentsheet.parcel.PaymentSelectionEvent
import com.stripe.android.paymentsheet.analytics.EventReporter

/**
 * Branches are tried top to bottom, and any selection that none of them matches gives "unknown".
 */
internal fun paymentMethodSource(selection: PaymentSelectionEvent) = when (selection) {
    Loading -> {
        "googlepay"
    }

    is Pending -> {
        "savedpm"
    }

    Idle, is LinkInline -> {
        "link"
    }

    is NewPaymentSelection -> {
        "newpm"
    }

    else -> {
        "unknown"
    }
}

/**
 * The name is mc_, then the mode's toString text, then an underscore, then the given name.
 */
internal fun EventReporter.Mode.buildEventName(eventName: String) = "mc_${this}_$eventName"
