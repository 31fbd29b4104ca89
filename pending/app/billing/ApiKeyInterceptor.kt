package app.billing

import okhttp3.Response as F_2
import okhttp3.Interceptor as u_2
import okhttp3.Interceptor.Chain as f_2

class ApiKeyInterceptor : u_2 {
    /**
     * Every request passing through here gets an api_key value added to its URL.
     */
    override fun a(chain: f_2): F_2 {
        val original = chain.e
        val url = original.s()
        url.u("api_key", "YOUR_API_KEY")
        return chain.b(url.k())
    }
}
