package app.billing

import Tg.f_2
import Tg.t_2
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
