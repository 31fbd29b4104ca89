package app.billing.model2

/** What the user did that opened a paywall; [value] is the name the analytics event carries. */
enum class ChatType(val value: String) {
    Nothing("nothing"),
    Banner("banner"),
    BtnGoPro("btn_go_pro"),
    BoostReplies("boost_replies"),
    ChatModel("chat_model"),
    ClaimGemsButton("claim_gems_button"),
    GemsRewardBtn("gems_reward_btn"),
    MessageDetalization("message_detalization"),
    OnboardingBot("onboarding_bot"),
    Voice("voice"),
    LimitedSwipesCard("limited_swipes_card"),
    PaidFeaturesCard("paid_features_card"),
    AudioCall("audio_call"),
}
