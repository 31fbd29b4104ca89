package app.screen

/** An entry of the chat toolbar's dots menu (ShowDropdown); ToolbarMenuLambda runs it. */
enum class MenuAction {
    RESET_CHAT,
    SHARE_PROFILE,
    SHOW_PROFILE,
    ENABLE_ROLEPLAY_NARRATION,
    DISABLE_ROLEPLAY_NARRATION,
}
