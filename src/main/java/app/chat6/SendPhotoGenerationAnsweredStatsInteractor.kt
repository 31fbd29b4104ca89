package app.chat6

/**
 * The chat factory makes it without arguments; its callers read no members of it.
 */
class SendPhotoGenerationAnsweredStatsInteractor
