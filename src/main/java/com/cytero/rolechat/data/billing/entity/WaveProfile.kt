/*
 * Gson-mapped user profile holding an id, an email and a list of subscriptions.
 */
package com.cytero.rolechat.data.billing.entity

import com.google.gson.annotations.SerializedName

data class WaveProfile(
    @SerializedName("user_id") val id: String,
    @SerializedName("user_email") val email: String,
    @SerializedName("subscription") val subscriptions: List<WaveSubscription>
)
