package app.chat2

/** The gifts tooltip over the input bar (its one state). */
object TooltipState : ChatBase()
