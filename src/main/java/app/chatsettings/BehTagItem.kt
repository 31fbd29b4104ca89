package app.chatsettings

/**
 * One behaviour tag of the chat settings as the screen lists it: [price] is shown while it isn't
 * [purchased], and [selected] marks the tags that are on for the chat.
 */
data class BehTagItem(
    val id: Long,
    val title: String,
    val price: Long,
    val purchased: Boolean,
    val selected: Boolean,
) {
    /** The chat settings sheet's name for [selected]: the tag is on for the chat. */
    val enabled: Boolean get() = selected
}
