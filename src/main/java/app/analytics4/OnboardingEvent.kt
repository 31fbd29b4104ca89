package app.analytics4

/** What the onboarding steps report to the navigator: the analytics events of this package. */
typealias OnboardingEvent = AnalyticsEvent

typealias InterestsChosenEvent = InterestsChosen

/*
 * The navigator's own requests (OnboardingViewModel.handleAction): one event per step it can be
 * asked to open, named by the step.
 */
/** Sign-in is done (the host's view model sends it): the welcome step follows. */
typealias WelcomeRequested = SignInFinished
object GenderRequested : AnalyticsEvent("gender_requested")
object ChatRequested : AnalyticsEvent("chat_requested")
object ChatSkipped : AnalyticsEvent("chat_skipped")
/** The objectives are chosen: the interests step follows, and the avatar step after it. */
typealias InterestsRequested = WhatAreYouLookingForSelected
object InterestsReopened : AnalyticsEvent("interests_reopened")
object CharacterRequested : AnalyticsEvent("character_requested")
object StyleRequested : AnalyticsEvent("style_requested")
typealias AgeRequested = NicknameNameChosenEvent
object VoiceRequested : AnalyticsEvent("voice_requested")
/** The gender is chosen (the welcome step): the name step follows. */
typealias NameRequested = GenderChosenEvent
object SocialProofRequested : AnalyticsEvent("social_proof_requested")
/** The chat options are chosen (the advertised bot's route): the notification permission is checked next. */
typealias NotificationPermissionRequested = ChatActionsChosenEvent
/** The notification-permission step is answered (granted, not granted or skipped): the profile check follows. */
typealias ProfileCheckRequested = PushPermissionEvent
object PaywallRequested : AnalyticsEvent("paywall_requested")
object UniverseRequested : AnalyticsEvent("universe_requested")
object LanguageRequested : AnalyticsEvent("language_requested")
/**
 * The avatar step, the one that the interests lead to, is done: onboarding finishes (the profile check can't
 * follow the objectives before it, as a premium profile is sent back to them).
 */
typealias FinishRequested = AiGeneratedAvatarChosenEvent
