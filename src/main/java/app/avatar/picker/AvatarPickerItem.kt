package app.avatar.picker

/**
 * One cell of the avatar picker grid. id is the number of grid columns the cell spans
 * (ItemIdMapper hands it to GridItemSpan): a picture takes one column, the header, the error and
 * the loading cells take the whole row.
 */
sealed class AvatarPickerItem(val id: Int)

/** The name the grid code uses for a picker cell. */
typealias PickerItem = AvatarPickerItem

/** Number of picture columns in the picker grid. */
internal const val AVATAR_GRID_COLUMNS = 3

object HeaderItem : AvatarPickerItem(AVATAR_GRID_COLUMNS)

object ErrorItem : AvatarPickerItem(AVATAR_GRID_COLUMNS)

object LoadingItem : AvatarPickerItem(AVATAR_GRID_COLUMNS)
