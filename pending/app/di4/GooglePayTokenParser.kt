/*
 * Turns Google Pay payment-data JSON into card payment-method params. parseGooglePayPayment walks
 * paymentMethodData down to the tokenization token. That token is itself a JSON string, so it is
 * parsed a second time into a token object. The billing address under info feeds an Address and
 * BillingDetails, and the token's id and customer id feed the card details.
 * createCardPaymentMethod wraps the card and billing details, and getBillingDetail reads one
 * billing value back out of the built params' fields map.
 */
package app.di4

import app.ui.compose4.parseObjectFromJson
import app.utils.optNonEmptyString
import org.json.JSONException
import org.json.JSONObject
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethod.BillingDetails
import com.stripe.android.model.PaymentMethodCreateParams.Card as CardDetails
import com.stripe.android.model.PaymentMethodCreateParams as ChatSession
import com.stripe.android.model.PaymentMethod.Type as PaymentMethodDetails

class GooglePayTokenParser {

    /**
     * The required keys paymentMethodData, tokenizationData, token and info are read with get
     * calls, which throw JSONException when a key is missing; a token string that is not valid
     * JSON throws as well.
     */
    @Throws(JSONException::class)
    fun parseGooglePayPayment(googlePayPaymentData: JSONObject): ChatSession {
        // 1) ключевые поля
        val paymentMethodData = googlePayPaymentData.getJSONObject("paymentMethodData")
        val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
        val stripeTokenJson = tokenizationData.getString("token")

        // 2) токен Stripe
        val stripeTokenObj = parseObjectFromJson(JSONObject(stripeTokenJson))

        // 3) Info для billing details
        val info = paymentMethodData.getJSONObject("info")
        // Both address objects are optional. A missing billingAddress leaves address, name and
        // phone null, while email is still read from the top-level object.
        val billingAddress = info.optJSONObject("billingAddress")
        val shippingAddress = googlePayPaymentData.optJSONObject("shippingAddress")

        val address = billingAddress?.let {
            Address(
                line1 = it.optNonEmptyString("address1"),
                line2 = it.optNonEmptyString("address2"),
                city = it.optNonEmptyString("locality"),
                state = it.optNonEmptyString("administrativeArea"),
                country = it.optNonEmptyString("countryCode"),
                postalCode = it.optNonEmptyString("postalCode")
            )
        }

        // billing_details
        val billingDetails = BillingDetails(
            address = address,
            email = googlePayPaymentData.optNonEmptyString("email"),
            name = billingAddress?.optNonEmptyString("name"),
            phone = billingAddress?.optNonEmptyString("phoneNumber")
        )

        // 4) shipping address fields are read but not used
        shippingAddress?.let {
            it.optNonEmptyString("address1")
            it.optNonEmptyString("address2")
            it.optNonEmptyString("postalCode")
            it.optNonEmptyString("locality")
            it.optNonEmptyString("administrativeArea")
            it.optNonEmptyString("countryCode")
            it.optNonEmptyString("name")
            it.optNonEmptyString("phoneNumber")
        }

        // 5) card creation
        val card = CardDetails(
            id = stripeTokenObj?.id ?: "",
            customerId = stripeTokenObj?.customerDetails?.customerId?.toString()?.let { setOf(it) } ?: emptySet(),
        )
        return createCardPaymentMethod(
            card = card,
            billingDetails = billingDetails
        )
    }

    /**
     * Only the card type and card details are set; every other method-specific argument is passed
     * as null.
     */
    private fun createCardPaymentMethod(
        card: CardDetails,
        billingDetails: BillingDetails,
    ) = ChatSession(
        type = PaymentMethodDetails.Card,
        card = card,
        sepaDebit = null,
        afterpayClearpay = null,
        usBankAccount = null,
        klarna = null,
        billingDetails = billingDetails,
        link = null,
        cashapp = null,
    )

    /**
     * Returns null when fields is null, when it has no billing_details map, or when the key's
     * value is not a String, such as a missing email key.
     */
    fun getBillingDetail(m: ChatSession, key: String): String? {
        val bd = m.fields?.get("billing_details") as? Map<*, *>
        return bd?.get(key) as? String
    }
}
