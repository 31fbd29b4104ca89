/*
 * A chat update carrying a list of tags, whose elements may be of any type or null.
 */
package app.chat5

data class UpdateChatInfoBehTags(
    val tags: List<Any?>
) : ChatUpdate() {
}
