package app.bot.setup

/** How the wizard's avatar was chosen, as create_bot_avatar_chosen reports it ("type"). */
enum class AvatarType(val value: String) {
    Custom("custom"),
    WelraTro("welratro"),
    Random("random"),
}
