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
object InterestsRequested : AnalyticsEvent("interests_requested")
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
 * The objectives step is the last step whose screen is in the code: no branch names a step after it, and the
 * profile check can't follow it (a premium profile is sent back to it), so its answer finishes onboarding.
 */
typealias FinishRequested = WhatAreYouLookingForSelected
