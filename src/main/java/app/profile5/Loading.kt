package app.profile5

/** The profile is loading: the progress shows. */
object Loading : ProfileState {
    override fun isEditing() = true
}
