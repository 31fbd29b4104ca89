package app.screen

/**
 * What the chat toolbar shows: a one-to-one chat ([DefaultChatHeaderState]) or a group chat
 * ([PublicChatHeaderState]); the dots menu only where the state allows it.
 */
interface ChatHeaderState {
    val showDotsMenu: Boolean

    /** Whether the header is in its plain state, where the reset-chat balloon may show: read as [showDotsMenu]. */
    fun isVisible(): Boolean = showDotsMenu
}
