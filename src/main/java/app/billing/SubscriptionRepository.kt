/*
 * Fetches a user's subscriptions through a lazily built Retrofit client and either maps them to
 * SubscriptionInfo records or reduces them to an active-or-not answer. Each of the two methods
 * requests the profile afresh. Failures from the request or from date parsing are not caught here.
 */
package app.billing

import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit.Builder as d_2
import app.billing.model2.SubscriptionInfo
import app.billing2.BillingType
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import okhttp3.OkHttpClient as A_2
import okhttp3.OkHttpClient.Builder as z_2

class SubscriptionRepository {

    /**
     * Built once on first access; every request gets ApiKeyInterceptor, and responses are parsed
     * with Gson.
     */
    val apiService: SubscriptionApi by lazy {
        val okHttpClientBuilder = z_2().apply {
            addInterceptor(ApiKeyInterceptor())
        }
        val retrofitBuilder = d_2()
        // The rolechat.rest.base property points runs and tests at a server on this machine.
        retrofitBuilder.baseUrl(System.getProperty("rolechat.rest.base")?.takeIf { it.isNotBlank() }
            ?: "https://subscriptions.example")
        retrofitBuilder.client(okHttpClientBuilder.build())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        val retrofit = retrofitBuilder.build()
        retrofit.create(SubscriptionApi::class.java)
    }

    suspend fun fetchSubscriptionItems(user: String): List<SubscriptionInfo> {
        // Dates are read as yyyy-MM-dd HH:mm:ss in the default time zone. A missing nextChargeDate
        // becomes 0 and an unparseable one throws ParseException. An empty subscription list gives
        // an empty result.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val response = apiService.fetchUserProfile(user)
        return response.subscriptions.map { subscription ->
            SubscriptionInfo(
                provider = BillingType.WAVE,
                status = subscription.status,
                nextBillDateInMillis = subscription.nextChargeDate?.let { dateFormat.parse(it)?.time } ?: 0L,
                canceled = subscription.canceledAt != null,
            )
        }
    }

    suspend fun hasActiveSubscription(user: String): Boolean {
        val response = apiService.fetchUserProfile(user)
        // Active or trialing always counts. Canceled counts only while its parsed nextChargeDate
        // is later than now, so a canceled entry without a date does not.
        val activeSubscription = response.subscriptions.firstOrNull {
            it.status == "active" || it.status == "trialing" ||
                    (it.status == "canceled" && it.nextChargeDate?.let { date ->
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        ).parse(date)?.time
                    }?.let { expiryDate ->
                        expiryDate > System.currentTimeMillis()
                    } ?: false)
        }

        return activeSubscription != null
    }
}
