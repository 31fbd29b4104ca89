/*
 * Gson-mapped subscription record with a numeric id, a status string, and dates kept as unparsed
 * nullable strings.
 */
package com.cytero.rolechat.data.billing.entity

import com.google.gson.annotations.SerializedName

data class WaveSubscription(
    @SerializedName("id") val id: Long,
    @SerializedName("status") val status: String,
    @SerializedName("next_charge_date") val nextChargeDate: String?,
    @SerializedName("canceled_at") val canceledAt: String? = null,
    @SerializedName("customer") val customer: String? = null,
)
