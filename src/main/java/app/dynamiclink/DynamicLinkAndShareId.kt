package app.dynamiclink

/** A share's message with its link ([wrappedLink]), the link alone and the share's id. */
data class DynamicLinkAndShareId(
    val wrappedLink: String,
    val plainLink: String,
    val shareId: String,
)
