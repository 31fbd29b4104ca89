/*
 * Produces share-link builders and performs the shortener HTTP call they depend on.
 * createLinkBuilder picks a long-link base and a shortener host for each link type and hands both,
 * along with this factory, to a ShareLinkBuilder. That builder later calls postShortLink, which
 * sends its parameters through a Retrofit ShortenerApi cached per shortener URL.
 */
package app.di

import app.proto.InviteLink
import app.proto.UserLink
import app.network.ShortenerApi
import app.proto.LinkType
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DynamicLinkFactory(val dynamicLinks: FirebaseDynamicLinks) {
    /**
     * Keyed by the exact shortener URL passed in, so each distinct URL builds its client once and
     * reuses it after that.
     */
    private val apiClients = LinkedHashMap<String, ShortenerApi>()
    /**
     * Returns the url field of the response, which may be null; exceptions from the call are not
     * caught here but in ShareLinkBuilder.
     */
    suspend fun postShortLink(shortenerUrl: String, map: LinkedHashMap<String, String>): String? {
        return createLinkBuilderApi(shortenerUrl).shortenUrl(map).url
    }

    // One API client per shortener host, with a 2 second timeout and a Gson converter
    private fun createLinkBuilderApi(shortenerUrl: String) = apiClients.getOrPut(shortenerUrl) {
        val builder = Retrofit.Builder()
        builder.baseUrl(shortenerBase(shortenerUrl))
        val clientBuilder = OkHttpClient.Builder()
        // callTimeout bounds the whole call, connect, write and read together, rather than each
        // phase on its own.
        clientBuilder.callTimeout(2L, TimeUnit.SECONDS)
        builder.client(clientBuilder.build())
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        builder.build().create(ShortenerApi::class.java)
    }

    /**
     * The rolechat.rest.base property, so runs and tests can point the shorteners at a server on
     * this machine, else [shortenerUrl].
     */
    private fun shortenerBase(shortenerUrl: String): String =
        System.getProperty("rolechat.rest.base")?.takeIf { it.isNotBlank() }
            ?: shortenerUrl


    /**
     * Neither when has an else branch, so each must cover every LinkType subtype; e.g. an
     * InviteLink with id 42 gives base .../invite/42 and host invite.shortlinks.example.
     */
    fun createLinkBuilder(linkType: LinkType): ShareLinkBuilder {
        val baseurl = when(linkType) {
            is InviteLink -> "https://dl.sharelinks.example/invite/${linkType.id}"
            is UserLink -> "https://dl.sharelinks.example/user/${linkType.id}"
        }
        val shortenerUrl = when(linkType) {
            is InviteLink -> "invite.shortlinks.example"
            is UserLink -> "profiles.shortlinks.example"
        }

        return ShareLinkBuilder(this, baseurl, shortenerUrl)
    }
}
