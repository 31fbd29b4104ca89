package app.hearts

/**
 * Message for the check that hearts leaving the top edge are moving upwards.
 */
object HeartsUpwardAssumption : () -> Any {
    /**
     * Kept behind invoke, so the caller decides whether the message is ever requested.
     */
    override fun invoke(): Any = "we assume that all hearts are going up"
}
