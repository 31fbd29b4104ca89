/*
 * Connects the app to a Link checkout web page. createIntent packs LinkArgs and the payment
 * configuration into a Base64 JSON payload, puts it in a popup URL and starts
 * LinkForegroundActivity with it. parseResult turns the activity's result code and returned data
 * into a completed, canceled or failed LinkResult. The repository only supplies the payment user
 * agent, and the payment configuration is read from the static y_2.c, or stored there when it is
 * missing.
 */
package link.config

import com.stripe.android.model.PaymentIntent as J0_2
import com.stripe.android.model.SetupIntent as T1_2
import Jc.a_2
import Lc.U_2
import com.stripe.android.PaymentConfiguration.Store as x_2
import com.stripe.android.PaymentConfiguration as y_2
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.activity.ComponentActivity
import com.stripe.android.link.LinkForegroundActivity
import com.stripe.android.model.StripeIntent.Usage
import androidx.activity.result.contract.ActivityResultContract as b_2
import kotlin.collections.S_2
import kotlin.text.Charsets
import org.json.JSONObject
import xc.g_2
import xc.h_2
import xc.k_2
import xc.n_2
import xc.o_2

internal class LinkActivityContract(
    private val repository: U_2
) : b_2<LinkArgs, LinkResult>() {

    override fun createIntent(context: Context, args: LinkArgs): Intent {
        // A configuration already held in y_2.c is reused. Otherwise one is rebuilt from stored
        // preferences and cached there, so later calls skip the preference read.
        var config = y_2.c
        if (config == null) {
            val preferences = x_2(context).a
            val publishableKey = preferences.getString("key_publishable_key", null)
            config = if (publishableKey != null) {
                y_2(publishableKey, preferences.getString("key_account_id", null))
            } else {
                null
            }
            // With no stored publishable key no configuration can be built, so intent creation
            // stops here.
            if (config == null) {
                throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
            }
            y_2.c = config
        }

        val linkConfig = args.configuration

        val paymentUserAgent = repository.d(S_2.a)

        val requestData = o_2(
            config.a,
            config.b,
            k_2(
                linkConfig.customerName,
                linkConfig.customerEmail
            ),
            g_2(
                linkConfig.billing.name,
                linkConfig.billing.country ?: (context as ComponentActivity)
                    .resources.configuration.locales[0].country
            ),
            when (val intent = linkConfig.stripeIntent) {
                is J0_2 -> {
                    // Intent details are sent only for a J0_2 whose B and c are both non-null.
                    // Every other case, including every T1_2, sends null.
                    val clientSecret = intent.B
                    if (clientSecret != null) {
                        intent.c?.let {
                            n_2(clientSecret, it)
                        }
                    } else null
                }
                is T1_2 -> null
            },
            context.applicationInfo.packageName,
            (context as ComponentActivity)
                .resources.configuration.locales[0].country,
            paymentUserAgent,
            if (linkConfig.isCardPayment) "card_payment_method" else "link_payment_method",
            when (linkConfig.stripeIntent) {
                is J0_2 -> h_2.Payment
                is T1_2 -> h_2.Setup
            }.a,
            when (val intent = linkConfig.stripeIntent) {
                is J0_2 -> {
                    // A null usage counts as one-time use, while every T1_2 intent sends true.
                    when (intent.J) {
                        null, Usage.OneTimeOnSession -> false
                        Usage.OnSession, Usage.OffSession -> true
                    }
                }
                is T1_2 -> true
            },
            linkConfig.metadata,
        )

        // Encode the request data in the URL fragment
        val encodedData = Base64.encodeToString(
            o_2.r.b(
                o_2.serializer(),
                requestData
            ).toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )

        // NO_WRAP keeps the Base64 payload on one line, so it can follow the # directly.
        val linkPopupUrl = "https://checkout.link.com/#$encodedData"

        return Intent(context, LinkForegroundActivity::class.java)
            .putExtra("LinkPopupUrl", linkPopupUrl)
    }

    /**
     * Code 49871 carries its outcome in the returned URI and 91367 carries an exception. Code 0
     * and every unknown code give a plain cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult {
        return when (resultCode) {
            49871 -> {
                // A missing intent, URI or link_status parameter counts as a cancel.
                val url = intent?.data?.getQueryParameter("link_status") ?: return LinkResultCanceled()
                when (url) {
                    "complete" -> {
                        // Parse the payment method data from the URL parameter
                        val paymentMethodDataBase64 = intent?.data?.getQueryParameter("pm")
                        // pm holds Base64 of a JSON object. If decoding, JSON parsing or a_2.e
                        // throws, the exception is swallowed and the result falls back to a
                        // cancel.
                        val paymentMethod = try {
                            val jsonString = Base64.decode(paymentMethodDataBase64, Base64.DEFAULT)
                                .toString(Charsets.UTF_8)
                            val pm = a_2.e(
                                JSONObject(jsonString)
                            )
                            pm
                        } catch (e: Exception) {
                            null
                        }
                        if (paymentMethod != null) {
                            InterestsUiState(paymentMethod)
                        } else {
                            LinkResultCanceled()
                        }
                    }
                    "logout" -> LinkResultCanceled(ChatToolbarBindingImpl.LoggedOut)
                    else -> LinkResultCanceled()
                }
            }
            0 -> {
                LinkResultCanceled()
            }
            91367 -> {
                // With no LinkFailure extra the result is a cancel, not a failure.
                val error = intent?.getSerializableExtra("LinkFailure") as Exception?
                if (error != null) {
                    CacheMyMessageInteractor(error)
                } else {
                    LinkResultCanceled()
                }
            }
            else -> {
                LinkResultCanceled()
            }
        }
    }
}
