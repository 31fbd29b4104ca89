package app.chat6

import app.di.EventSessionManager
import java.util.Locale

fun buildExpandParams(values: List<String>): Map<String, Any> {
    return if (values.isEmpty()) {
        mapOf()
    } else {
        mapOf(
            "expand" to values,
        )
    }
}

fun String.stripeUrl(): String {
    return "https://api.stripe.com/v1/${this}"
}

/**
 * Locale.ENGLISH keeps formatted numbers in ASCII digits whatever the device locale.
 */
fun String.formatStripeUrl(vararg formatArgs: Any?): String {
    return String.format(
        Locale.ENGLISH,
        this,
        *formatArgs,
    ).stripeUrl()
}

/** One of the chat's stats holders, built by the chat's Koin table over the analytics session. */
class StripeUrlUtils(val statsRepository: EventSessionManager)
