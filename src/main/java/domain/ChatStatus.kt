package domain

/**
 * The chat's tooltips and dialogs: [key] is the tooltip store's row key, [value] the type that the
 * dialog events carry. The constants are the ones the code in the build names.
 */
enum class ChatStatus(val key: String, val value: String) {
    ChatGift("chat_gift", "chat_gift"),
    ChatListSearch("chat_list_search", "chat_list_search"),
    ShareScreenshot("share_screenshot", "share_screenshot"),
    Goals("goals", "goals"),
    NextGoalTimer("next_goal_timer", "next_goal_timer"),
    PreSpecialPaywall("pre_special_paywall", "pre_special_paywall"),
    ChatSettings("chat_settings", "chat_settings"),
}
