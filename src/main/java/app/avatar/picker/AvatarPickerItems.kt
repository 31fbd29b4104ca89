/*
 * Loaded state of the avatar list, holding the grid's picker items.
 */
package app.avatar.picker

internal data class AvatarPickerItems(val items: List<PickerItem>) : AvatarState() {
    override fun toString(): String = "Data(items=$items)"
}
