package app.profile.share

/** The discord button's tracker and the unblock use case under the names the profile screen gives them. */
typealias SendDiscordButtonClickedStatsInteractor = DiscordButtonTracker
typealias UnblockProfileInteractor = UnblockUserUseCase
