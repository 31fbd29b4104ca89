package app.profile5

/** No profile could be loaded. */
object Failure : ProfileState {
    override fun isEditing() = false
}
