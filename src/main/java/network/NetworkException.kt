/*
 * The message reads endpoint:errorMessage:(response). For example, "/users", "timeout" and "" give
 * "/users:timeout:()".
 */
package network

open class NetworkException(errorMessage: String, response: String, endpoint: String) :
    Exception(
        run {
            val builder = StringBuilder()
            builder.append(endpoint).append(":").append(errorMessage)
                .append(":(").append(response).append(")")
            builder.toString()
        }
    )
