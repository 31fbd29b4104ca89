package app.di

import app.domain.InviteLink
import app.domain.UserLink
import app.network.ShortenerApi
import app.proto.LinkType
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

class DynamicLinkFactory(val dynamicLinks: FirebaseDynamicLinks) {
    private val apiClients = LinkedHashMap<String, ShortenerApi>()
    suspend fun postShortLink(shortenerUrl: String, map: LinkedHashMap<String, String>): String? {
        // Network errors propagate to the caller; a response without url gives null.
        return createLinkBuilderApi(shortenerUrl).shortenUrl(map).url
    }

    // One API client per shortener host, with a 2 second timeout and a Gson converter
    private fun createLinkBuilderApi(shortenerUrl: String) = apiClients.getOrPut(shortenerUrl) {
        val builder = U6.d_2(6)
        builder.j(shortenerUrl)
        val clientBuilder = lf.z_2()
        clientBuilder.r = mf.c_2.b(2L, TimeUnit.SECONDS)
        builder.c = lf.A_2(clientBuilder)
        @Suppress("UNCHECKED_CAST")
        (builder.e as ArrayList<Any>).add(Sg.a_2(Gson()))
        builder.l().c(ShortenerApi::class.java) as ShortenerApi
    }


    /**
     * Each link type has its own path and shortener host. The host has no scheme; ShareLinkBuilder
     * adds https.
     */
    fun createLinkBuilder(linkType: LinkType): ShareLinkBuilder {
        // These whens have no else, so a new LinkType subtype needs a branch in both.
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
