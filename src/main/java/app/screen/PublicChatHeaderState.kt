/*
 * Header state for a public chat: its name, avatar, member count and connecting flag.
 */
package app.screen

data class PublicChatHeaderState(
    val membersCount: Int,
    val chatName: String,
    val avatarUrl: String?,
    val connecting: Boolean
) : ChatHeaderState {

    /**
     * Fixed at false, so a public chat header never shows the dots menu.
     */
    override val showDotsMenu: Boolean
        get() = false

    // Hashed in the order chatName, avatarUrl, connecting, membersCount
    override fun hashCode(): Int {
        // Uses the same four fields as the generated equals, so equal instances still hash
        // equally.
        var result = chatName.hashCode()
        result = result * 31 + (avatarUrl?.hashCode() ?: 0)
        result = result * 31 + connecting.hashCode()
        return result * 31 + membersCount.hashCode()
    }

    override fun toString(): String =
        "Public(chatName=$chatName, avatarUrl=$avatarUrl, connecting=$connecting, membersCount=$membersCount)"
}
