/*
 * Holds one AppsFlyer deep link, read from the JSON keys given in @SerialName, with the type of
 * property chosen by the caller through T. params turns the set fields back into a flat string
 * map.
 */
package app.deeplink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only mediaSource, property and deeplinkValue have no default, so only they must be present when
 * decoding.
 */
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
    /** The link's values under their AppsFlyer keys, as the deeplink-opened event reports them. */
    val params: Map<String, String>
        get() = listOf("media_source" to mediaSource, "deep_link_sub1" to property?.toString(),
            "deep_link_sub2" to campaignName, "deep_link_sub3" to genreName, "deep_link_value" to deeplinkValue)
            .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    companion object
}
