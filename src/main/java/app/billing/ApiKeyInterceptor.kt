package app.billing

import okhttp3.Response as F_2
import okhttp3.Interceptor as u_2
import okhttp3.Interceptor.Chain as f_2

class ApiKeyInterceptor : u_2 {
    /**
     * Every request passing through here gets an api_key value added to its URL.
     */
    override fun intercept(chain: f_2): F_2 {
        val original = chain.request()
        val url = original.url.newBuilder()
        url.addQueryParameter("api_key", "YOUR_API_KEY")
        return chain.proceed(original.newBuilder().url(url.build()).build())
    }
}
