package app.billing

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
import com.cytero.rolechat.data.billing.entity.WaveProfile

interface SubscriptionApi {

    /**
     * Returns the profile whose subscriptions list SubscriptionRepository reads.
     */
    @f_2("/api/user/subscriptions")
    suspend fun fetchUserProfile(
        @t_2("user") user: String
    ): WaveProfile
}
