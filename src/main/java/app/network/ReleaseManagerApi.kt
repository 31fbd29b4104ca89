package app.network

import retrofit2.http.GET as f_2

interface ReleaseManagerApi {
    /**
     * Takes no arguments, and the result is typed Any, so callers must cast it.
     */
    @f_2("/release_manager/versions")
    suspend fun fetchVersions(): Any
}
