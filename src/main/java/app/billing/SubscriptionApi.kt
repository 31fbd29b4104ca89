/*
 * Retrofit declaration of one GET call that takes the user as a query parameter and returns a
 * WaveProfile.
 */
package app.billing

import retrofit2.http.GET
import retrofit2.http.Query
import com.cytero.rolechat.data.billing.entity.WaveProfile

interface SubscriptionApi {

    @GET("/api/user/subscriptions")
    suspend fun fetchUserProfile(
        @Query("user") user: String
    ): WaveProfile
}
