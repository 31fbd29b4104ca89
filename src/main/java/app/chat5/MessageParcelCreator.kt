package app.chat5

import android.os.Parcel
import android.os.Parcelable
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.profile4.Profile

/**
 * The creators of the gift (kind 5) and image (kind 6) messages: those kinds of the shared
 * app.chat5.ParcelableCreator, which waits in pending/ for the other kinds' classes. Each reads the
 * fields in the order its message's writeToParcel writes them.
 */
class MessageParcelCreator<T : Message>(private val kind: Int) : Parcelable.Creator<T> {
    init {
        require(kind == 5 || kind == 6) { "no creator for kind $kind" }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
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

    override fun newArray(size: Int): Array<T?> = arrayOfNulls<Message>(size) as Array<T?>
}
