package app.domain.entity

/** Why gems are credited. */
enum class ChatModel { DailyReward, TinderGems }
