package app.chat6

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
