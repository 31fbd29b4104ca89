package chatinput

import app.chat2.BlockState

/** The chat isn't known yet: the bar shows its loading frame. */
object ChatInputLoading : BlockState
