package app.chat.compose2

/** The value a callback takes where the callback ignores it (app.ui.compose2.IgnoreArgLambda). */
class ProfileAvatarInfo
