package app.avatar.picker

/**
 * What the picker shows: Loading until the AI pictures arrive, then AvatarPickerItems, or Error
 * when they could not be fetched.
 */
sealed class AvatarState {
    object Error : AvatarState()
}

object Loading : AvatarState()
