/*
 * Wraps a URL string, and its text form labels it "Url".
 */
package app.model

data class UrlWrapper(
    val url: String
) {
    override fun toString(): String = "Url(url=$url)"
}
