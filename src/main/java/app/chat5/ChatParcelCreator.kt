/*
 * Recreates five parcelable types from a Parcel, and allocates arrays of them, on the branch fixed
 * by the kind given at construction. Reads run strictly in sequence, so one missing or extra read
 * shifts every later field. Nullable fields are guarded by an int flag, booleans travel as ints
 * where nonzero is true, and enums travel by name through valueOf, which throws on an unknown
 * name. Every kind without its own branch, not only 6, is read as an ImageMessage.
 */
package app.chat5

import android.os.Parcel
import android.os.Parcelable
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.profile4.Profile

/**
 * The kinds of the shared app.chat5.ParcelableCreator whose classes are in the build: Dialog2 (kind 0)
 * the gift (kind 5) and image (kind 6) messages and the create-group-chat destination (kind 8), the reward calendar (kind 10); the shared creator waits in pending/ for the
 * other kinds' classes. Each reads the fields in the order its class's writeToParcel writes them.
 */
class ChatParcelCreator<T : Parcelable>(private val kind: Int) : Parcelable.Creator<T> {
    /**
     * The when yields unrelated types, so the cast to T is unchecked; a creator whose kind doesn't
     * fit its T fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Required strings use !!, so a null one throws. The list is a count followed by that many
        // profiles; for example, a count of 2 reads two profiles back to back.
        0 -> Dialog2(
            parcel.readString()!!,
            Profile.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<Message>(Dialog2::class.java.classLoader),
            parcel.readLong(),
            InputType.valueOf(parcel.readString()!!),
            ChatStats.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            List(parcel.readInt()) { Profile.CREATOR.createFromParcel(parcel) },
        )
        // A 0 flag gives a null id; otherwise the long follows.
        8 -> app.groupchat.CreateGroupChatDestination(if (parcel.readInt() == 0) null else parcel.readLong())
        // The int is read and dropped only to move the parcel past it; the screen takes nothing
        // from the parcel.
        10 -> app.gems.RewardCalendarScreen().also { parcel.readInt() }
        // The flags come in two forms: the profile, reaction and goal progress test against 0, and
        // the goal hint tests for nonzero. Both forms read a 0 flag as null.
        5 -> GiftMessage(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel),
            Gift.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Reaction.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else GoalProgress.CREATOR.createFromParcel(parcel) as GoalProgress,
            if (parcel.readInt() != 0) GoalHint.CREATOR.createFromParcel(parcel) as GoalHint else null,
        )
        else -> ImageMessage(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            MonetizationType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Reaction.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else GoalProgress.CREATOR.createFromParcel(parcel) as GoalProgress,
            if (parcel.readInt() != 0) GoalHint.CREATOR.createFromParcel(parcel) as GoalHint else null,
        )
    } as T

    /**
     * Kinds 5 and 6 and every unlisted kind get an array of Message, the shared supertype of the
     * gift and image messages.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<Dialog2>(size)
        8 -> arrayOfNulls<app.groupchat.CreateGroupChatDestination>(size)
        10 -> arrayOfNulls<app.gems.RewardCalendarScreen>(size)
        else -> arrayOfNulls<Message>(size)
    } as Array<T?>
}
