package app.chat4

import app.chat5.Dialog2
import kotlinx.parcelize.Parcelize

/**
 * Chat screen parameters for a public chat.
 *
 * @property chat The public chat to open.
 */
@Parcelize
data class PublicChat(val chat: Dialog2) : ChatScreenParams {
    /**
     * This is always null, so callers must handle PublicChat having no friend id.
     */
    override val friendId: Long?
        get() = null
}
