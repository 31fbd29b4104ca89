package app.deeplink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppsflyerDeepLink<T>(
    @SerialName("media_source") val mediaSource: String,
    val host: String? = null,
    @SerialName("deep_link_sub1") val property: T,
    @SerialName("deep_link_sub2") val campaignName: String? = null,
    @SerialName("deep_link_sub3") val genreName: String? = null,
    @SerialName("deep_link_value") val deeplinkValue: String,
    val link: String? = null,
) {
    companion object
}
