package app.groupchat

/**
 * Represents a single bot entry in the group chat UI.
 *
 * Its [ScreenState] key is the bot [id] as a string.
 */
class GroupChatBot(
    val id: Long,
    val name: String,
    val avatar: String?,
    val selected: Boolean,
) : ScreenState(id.toString()) {

    /**
     * Equality uses id, name, avatar and selected. The ScreenState key comes from id alone, so
     * bots differing only in selected share a key, for example "7", yet are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupChatBot) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null avatar adds 0 to the hash.
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupChatBot(id=$id, name=$name, avatar=$avatar, selected=$selected)"
    }

    companion object {
        /**
         * Produces a copy of [this] bot with [selected] overridden to [withSelected].
         */
        @JvmStatic
        fun GroupChatBot.withSelected(withSelected: Boolean): GroupChatBot {
            // Returns a new instance and leaves the receiver unchanged.
            return GroupChatBot(
                id = id,
                name = name,
                avatar = avatar,
                selected = withSelected,
            )
        }
    }
}
