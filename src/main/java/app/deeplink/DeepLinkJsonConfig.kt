/*
 * Sets up a Json builder so deep link input may carry keys that the model does not declare.
 */
package app.deeplink

import kotlinx.serialization.json.JsonBuilder

private val DeepLinkJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
}
