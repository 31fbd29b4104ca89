/*
 * Adds an api_key query parameter to the URL of each request passing through it, appending rather
 * than replacing any existing one.
 */
package app.billing

import okhttp3.Response
import okhttp3.Interceptor as u_2
import okhttp3.Interceptor.Chain

class ApiKeyInterceptor : u_2 {
    override fun intercept(chain: Chain): Response {
        val original = chain.request()
        val url = original.url.newBuilder()
        url.addQueryParameter("api_key", "YOUR_API_KEY")
        return chain.proceed(original.newBuilder().url(url.build()).build())
    }
}
