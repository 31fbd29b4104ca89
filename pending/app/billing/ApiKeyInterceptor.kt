package app.billing

import lf.F_2
import lf.u_2
import qf.f_2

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
