package app.network

import retrofit2.http.GET
import updates.VersionsInfo

interface ReleaseManagerApi {
    /** Takes no arguments; the answer is read as [VersionsInfo]. */
    @GET("/release_manager/versions")
    suspend fun fetchVersions(): VersionsInfo
}
