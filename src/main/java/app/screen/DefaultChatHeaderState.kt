/*
 * Holds the header fields for a non-public chat. ChatViewModel seeds its header flow with an
 * instance that has an empty name, a null avatar and every flag false.
 */
package app.screen

data class DefaultChatHeaderState(
    val friendName: String,
    val avatarUrl: String?,
    val isBotBadgeVisible: Boolean,
    val isOnline: Boolean,
    override val showDotsMenu: Boolean,
    val connecting: Boolean,
    val galleryButtonVisibility: Boolean,
    val goalButtonVisible: Boolean,
    val groupChatEnabled: Boolean,
    val settingsButtonVisibility: Boolean,
    val audioCallButtonVisibility: Boolean
) : ChatHeaderState {

    /**
     * Prints with a "Default(" prefix so it can be told apart from the public header in logs;
     * equals and hashCode stay as the data class generates them.
     */
    override fun toString(): String =
        "Default(friendName=$friendName, avatarUrl=$avatarUrl, isBotBadgeVisible=$isBotBadgeVisible, " +
            "isOnline=$isOnline, showDotsMenu=$showDotsMenu, connecting=$connecting, " +
            "galleryButtonVisibility=$galleryButtonVisibility, goalButtonVisible=$goalButtonVisible, " +
            "groupChatEnabled=$groupChatEnabled, settingsButtonVisibility=$settingsButtonVisibility, " +
            "audioCallButtonVisibility=$audioCallButtonVisibility)"
}
