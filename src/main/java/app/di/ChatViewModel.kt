package app.di

import app.network.ServiceClient
import app.proto.BotGiftsResponse
import app.proto.BotUser
import app.ui.shared.callApi

class ChatViewModel(val api: ServiceClient) {

    /**
     * Gifts are cached per viewerId. An entry is replaced only by a forced reload.
     */
    private val giftCache = mutableMapOf<Long, List<GiftInfo>>()

    /**
     * forceReload skips the cache lookup, and the fresh result overwrites the cached entry.
     */
    suspend fun getBotGifts(viewerId: Long, forceReload: Boolean): List<GiftInfo> {
        if (!forceReload) {
            // Check if gifts are in the cache
            val cachedGifts = giftCache[viewerId]
            if (cachedGifts != null) {
                return cachedGifts
            }
        }

        // Load gifts from the server
        return callApi(
            "api.botsStub.getBotGifts",
            UserDataLoadLambda(this, BotUser.newBuilder().apply { setViewerId(viewerId) }.build() as BotUser)
        ).let { response ->
            // Map response to GiftInfo objects
            val gifts = (response as BotGiftsResponse).giftsList.map { it.toGiftInfo() }

            // Store the gifts in the cache
            giftCache[viewerId] = gifts

            gifts // Return the gifts
        }
    }
}
