package app.network

import Tg.d_2
import Tg.e_2
import Tg.o_2

interface ShortenerApi {
    /**
     * The whole request is described by params; the call sends to the root path.
     */
    @e_2
    @o_2("/")
    suspend fun shortenUrl(@d_2 params: Map<String, String>): ShortenerResult
}
