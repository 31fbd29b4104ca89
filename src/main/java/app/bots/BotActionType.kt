package app.bots

/** A bot action's label as `LabelLambda` draws it: its title, colour and icon resources. */
interface BotActionType {
    val titleRes: Int
    val colorRes: Int
    val iconRes: Int
}
