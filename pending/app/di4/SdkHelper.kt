/*
 * Helpers that wrap a client secret and payment parameters into Ic.p_2, turn text or a file's
 * contents into a request body, and pass logging and access-token calls on to H4.t_2 and X4.B_2.
 */
package app.di4

import java.io.File

object SdkHelper {

    fun createConfirmParams(paymentMethodCreateParams: Ic.B1_2, clientSecret: String): Ic.p_2
    = Ic.p_2(clientSecret = clientSecret,paymentMethodCreateParams=paymentMethodCreateParams)

    fun stringToRequestBody(content: String, gzipped: Boolean): zf.y_2 {
        val buffer = zf.h_2()
        buffer.d0(content)
        // The gzipped flag is passed through unchanged, and fileToRequestBody always passes false.
        return Af.c_2.d(buffer, gzipped)
    }

    fun fileToRequestBody(file: File): zf.y_2 {
        // readText loads the whole file into memory as UTF-8 text before the body is built.
        return stringToRequestBody(file.readText(), false)
    }

    fun logString(behavior: H4.I_2, tag: String, string: String) {
        logMessage(behavior, tag, string)
    }

    fun logFormatted(behavior: H4.I_2, tag: String, format: String, vararg args: Any?) {
        H4.t_2.h(behavior)
    }

    fun logMessage(behavior: H4.I_2, tag: String, string: String) {
        H4.t_2.h(behavior)
    }

    // Registers the token so that logged text shows a placeholder instead of it.
    fun removeAccessToken(accessToken: String) {
        // Locking the singleton keeps concurrent registrations from interleaving the H4 call and
        // the map insert.
        synchronized(this) {
            H4.t_2.h(H4.I_2.INCLUDE_ACCESS_TOKENS)
            X4.B_2.d.put(accessToken, "ACCESS_TOKEN_REMOVED")
        }
    }
}
