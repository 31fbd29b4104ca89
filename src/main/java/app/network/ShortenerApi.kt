package app.network

import retrofit2.http.FieldMap as d_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

interface ShortenerApi {
    /**
     * The whole request is described by params; the call sends to the root path.
     */
    @e_2
    @o_2("/")
    suspend fun shortenUrl(@d_2 params: Map<String, String>): ShortenerResult
}
