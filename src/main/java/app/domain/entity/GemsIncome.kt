/*
 * Serializable gems income that holds only the daily reward and is stored under a fixed serial
 * name.
 */
package app.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cytero.rolechat.domain.entity.gems.GemsIncome")
data class GemsIncome(
    val dailyReward: DailyReward,
)
