/*
 * Turns a target URI and collected parameters into a shareable link. It builds a Firebase dynamic
 * link from the URI and app ids, then, when shortening is asked for, posts the long link with the
 * sharing id and parameters to the shortener service. Callers set uriBuilder, the ids, sharingId
 * and the parameters before createShortLink, which reads them only then.
 */
package app.di

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class ShareLinkBuilder(
    private val linkFactory: DynamicLinkFactory,
    baseUrl: String,
    private val shortenerUrl: String
) {
    val uriBuilder = Uri.parse(baseUrl).buildUpon()
    var androidPackage: String = "com.example.chatapp"
    var iosBundleId: String = "com.example.companionapp"

    private val queryParams = LinkedHashMap<String, String>()
    private val extraParams = LinkedHashMap<String, String>()
    var sharingId: String? = null

    suspend fun createShortLink(shortened: Boolean): String {
        val dynamicLink = linkFactory.dynamicLinks.createDynamicLink()
            .setLink(uriBuilder.build())
            .setDomainUriPrefix("https://dl.sharelinks.example")
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder(androidPackage).build())
            .setIosParameters(
                DynamicLink.IosParameters.Builder(iosBundleId)
                    .setAppStoreId("YOUR_APP_STORE_ID").build())
        val longLink = dynamicLink.buildDynamicLink().uri
        val params = LinkedHashMap<String, String>()
        params["redirectUri"] = longLink.toString()
        // A null sharingId is sent as the text "null", since toString is called on the nullable
        // value.
        params["sharingId"] = sharingId.toString()
        // Later puts win: a parameter named redirectUri or sharingId replaces that entry, and an
        // extra parameter overrides a utm one with the same name.
        params.putAll(queryParams)
        params.putAll(extraParams)
        // A failing shortener service falls back to the Firebase short link
        val postedLink = try {
            if (shortened) linkFactory.postShortLink("https://$shortenerUrl", params) else null
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops when its scope is cancelled;
            // any other failure becomes null.
            if (e is CancellationException) throw e
            null
        }
        // With shortened false or a null service url, the Firebase short link is requested, and
        // its errors are not caught; a null shortLink falls back to the long link.
        return postedLink ?: dynamicLink.buildShortDynamicLink().await().shortLink?.toString() ?: longLink.toString()
    }

    /** A utm parameter of the link; setting the same name again replaces its value. */
    fun addUtmParam(paramName: String, value: String): ShareLinkBuilder {
        queryParams[paramName] = value
        return this
    }

    /**
     * Extra and utm parameters reach only the shortener request; neither is added to the dynamic
     * link's URI.
     */
    fun addParam(paramName: String, value: String): ShareLinkBuilder {
        extraParams[paramName] = value
        return this
    }
}
