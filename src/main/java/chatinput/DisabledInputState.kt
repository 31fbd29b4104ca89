package chatinput

import app.chat2.BlockState

/** The field and its buttons shown but disabled. */
object DisabledInputState : BlockState
