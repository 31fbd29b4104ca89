package chatinput

/** The gifts button beside the field, shown for a bot unless the limit is shown. */
enum class ActionButtonState { GIFTS, GONE }
