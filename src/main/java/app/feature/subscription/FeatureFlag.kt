/*
 * Declares the flags as singleton objects under one sealed parent, so a when over FeatureFlag must
 * cover every flag, and each key string is written in one place.
 */
package app.feature.subscription

/**
 * A switch in the remote config, read by FeatureFlagChecker under [key]. "ab_" flags pick a side of
 * an A/B test; "feature_" flags turn a feature on.
 */
sealed class FeatureFlag(val key: String) {
    /**
     * As data objects, the flags print as their own names, such as AbAudioCallChatOnboarding, in
     * logs and string templates.
     */
    data object AbAudioCallChatOnboarding : FeatureFlag("ab_audio_call_chat_onboarding")
    data object AbAudioCallImprovedBatching : FeatureFlag("ab_audio_call_improved_batching")
    data object AbAudioCallPaywall : FeatureFlag("ab_audio_call_paywall")
    data object AbAudioCallRingbackTone : FeatureFlag("ab_audio_call_ringback_tone")
    data object AbCandyRedesign : FeatureFlag("ab_candy_redesign")
    data object AbChatCache : FeatureFlag("ab_chat_cache")
    data object AbChatMenu : FeatureFlag("ab_chat_menu")
    data object AbChatSettings : FeatureFlag("ab_chat_settings")
    data object AbChatSettingsRedesign : FeatureFlag("ab_chat_settings_redesign")
    data object AbCopilotsBetterDesign : FeatureFlag("ab_copilots_better_design")
    data object AbCreateAIRedesign : FeatureFlag("ab_create_ai_redesign")
    data object AbGemsPaywall : FeatureFlag("ab_gems_paywall")
    data object AbGoalsRedesign : FeatureFlag("ab_goals_redesign")
    data object AbGroupChat : FeatureFlag("ab_group_chat")
    data object AbIosLikeOnboarding : FeatureFlag("ab_ios_like_onboarding")
    data object AbNewActionsAndEmotions : FeatureFlag("ab_new_actions_and_emotions")
    data object AbProfileChangeLanguage : FeatureFlag("ab_profile_change_language")
    /**
     * This flag and the two below use the feature_ prefix; every flag above uses ab_.
     */
    data object FeatureAndroidForce : FeatureFlag("feature_android_force")
    /**
     * This key and the next differ only in their platform word, android or ios.
     */
    data object FeatureDeeplinkAndroidDev : FeatureFlag("feature_deeplink_android_dev")
    data object FeatureDeeplinkIosDev : FeatureFlag("feature_deeplink_ios_dev")
}
