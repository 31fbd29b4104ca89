package app.network

import retrofit2.http.GET as f_2
import updates.VersionsInfo

interface ReleaseManagerApi {
    /** Takes no arguments; the answer is read as [VersionsInfo]. */
    @f_2("/release_manager/versions")
    suspend fun fetchVersions(): VersionsInfo
}
