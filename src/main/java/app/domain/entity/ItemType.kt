package app.domain.entity

/**
 * The kind of a gems purchase; feature is the name analytics events report for it.
 */
enum class ItemType(val feature: String) {
    Gift("gift"),
    Voice("voice"),
    Fantasy("fantasy"),
    MagicMatch("magic_match"),
    ChatAction("chat_action"),
    ChatEmotion("chat_emotion"),
    GoalCountdown("goal_countdown"),
    GoalHint("goal_hint"),
    QuaveVex("quave_vex"),
    BotTrait("bot_trait"),
    BehTag("beh_tag"),
    CandyBot("candy_bot"),
    ProModel("pro_model"),
    CopilotAction("copilot_action"),
    ChatAppearance("chat_appearance"),
    Tip("tip"),
    Outfit("outfit"),
    DailyBonus("daily_bonus"),
    Subscription("subscription")
}
