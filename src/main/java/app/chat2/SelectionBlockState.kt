package app.chat2

/** The input's state while chat messages are selected: the selection's own bar replaces the input. */
object SelectionBlockState : BlockState
