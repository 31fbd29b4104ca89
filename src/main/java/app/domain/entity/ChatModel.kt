package app.domain.entity

/** Why gems are credited; feature is the name analytics events report for it. */
enum class ChatModel(val feature: String) { DailyReward("daily_reward"), TinderGems("tinder_gems"), RoleplayCopilotCorrectAnswer("roleplay_copilot_correct_answer"), WebFunnel("web_funnel") }
