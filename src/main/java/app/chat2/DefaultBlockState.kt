package app.chat2

/** The input's state when nothing blocks it and no edit or enabled state is known yet. */
object DefaultBlockState : BlockState
