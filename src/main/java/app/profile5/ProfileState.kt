package app.profile5

/**
 * What the profile screen draws: the full profile ([UpToDate]) or a deactivated one ([Restricted]).
 */
interface ProfileState {
    fun isEditing(): Boolean
}
