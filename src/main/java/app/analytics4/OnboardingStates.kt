package app.analytics4

/*
 * The wizard states the navigator (OnboardingViewModel) sets, by the step screen each one shows.
 * The steps' order follows the progress bar of the onboarding host (sign-in, nickname, age,
 * social proof universe, social proof chart, bio).
 */
val AppStarted: Screen get() = SplashScreen.instance
val SuccessCall: Screen get() = SignInScreen.instance
val SelectLanguage: Screen get() = Language.INSTANCE
val EntertainYourself: Screen get() = SocialProofUniverseScreen.instance
val ChooseUniverse: Screen get() = SocialProofUniverseScreen.instance
val SocialProof: Screen get() = SocialProofChartScreen.instance
val ChooseName: Screen get() = Nickname.INSTANCE
val VerifyAge: Screen get() = Age.INSTANCE
val ChooseAge: Screen get() = Age.INSTANCE
val ChooseGender: Screen get() = Pronouns()
val SelectPronouns: Screen get() = Pronouns()
val CompactPronouns: Screen get() = Pronouns()
val ChooseInterests: Screen get() = Interests.INSTANCE
val ChooseCharacter: Screen get() = FavoriteCharacter.INSTANCE
val ChooseStyle: Screen get() = CopilotGenres.INSTANCE
val SelectGenre: Screen get() = CopilotGenres.INSTANCE
val ChooseVoice: Screen get() = Creatives.INSTANCE
val RedirectToChat: Screen get() = ChatOptions.INSTANCE
val MultipleChoice: Screen get() = ObjectiveSettingScreen.instance
val RedirectToMultipleChoice: Screen get() = ObjectiveSettingScreen.instance
val Paywall: Screen get() = PremiumFeatures.INSTANCE
val ShowSystemNotificationPermission: Screen get() = NotificationPermission.INSTANCE

/**
 * The welcome step, which follows sign-in: the one step the navigator constructs rather than names, as the
 * gender step's screen is the one that is built ([Pronouns]) rather than a singleton. It comes before the
 * name step, which applies the gender that it keeps in the onboarding data to the profile.
 */
fun Welcome(): Screen = Pronouns()
