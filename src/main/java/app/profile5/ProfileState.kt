package app.profile5

/**
 * What the profile screen draws: the full profile ([UpToDate]) or a deactivated one ([Restricted]).
 */
sealed interface ProfileState {
    fun isEditing(): Boolean
}
