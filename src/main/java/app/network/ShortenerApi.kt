/*
 * Posts params form-encoded to the root path and reads the reply as a ShortenerResult.
 */
package app.network

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ShortenerApi {
    @FormUrlEncoded
    @POST("/")
    suspend fun shortenUrl(@FieldMap params: Map<String, String>): ShortenerResult
}
