package app.subscription

/** Whether validate lets a premium change through ([Allow]) or stops it ([Block]), and why. */
internal abstract class SyncDecision {
    abstract val reason: String
    abstract val isAllowed: Boolean
}
