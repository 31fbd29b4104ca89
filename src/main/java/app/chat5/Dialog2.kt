/*
 * Holds one chat dialog with its friend profile, optional last message, unread count, input type,
 * stats, background and group bot profiles. Equality and hashing cover all nine fields. The object
 * writes itself to a Parcel in a fixed field order, and any reader has to consume the fields in
 * that same order.
 */
package app.chat5

import android.os.Parcel
import android.os.Parcelable
import app.profile4.Profile
import dg.ErrorLogger
import app.chat5.ChatParcelCreator as ParcelableCreator

class Dialog2(
    val id: String,
    val friend: Profile,
    val lastMessage: Message?,
    val newMessagesAmount: Long,
    val inputType: InputType,
    val stats: ChatStats,
    val backgroundUrl: String,
    val isGroup: Boolean,
    val groupBots: List<Profile>,
) : Parcelable {

    /**
     * Returns 0, which declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dialog2) return false

        if (id != other.id) return false
        if (friend != other.friend) return false
        if (lastMessage != other.lastMessage) return false
        if (newMessagesAmount != other.newMessagesAmount) return false
        if (inputType != other.inputType) return false
        if (stats != other.stats) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (isGroup != other.isGroup) return false
        if (groupBots != other.groupBots) return false

        return true
    }

    /**
     * Mixes the fields with the multiplier 31 in the same order equals compares them, and a null
     * lastMessage contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + friend.hashCode()
        result = 31 * result + (lastMessage?.hashCode() ?: 0)
        result = 31 * result + newMessagesAmount.hashCode()
        result = 31 * result + inputType.hashCode()
        result = 31 * result + stats.hashCode()
        result = 31 * result + backgroundUrl.hashCode()
        result = 31 * result + isGroup.hashCode()
        result = 31 * result + groupBots.hashCode()
        return result
    }

    override fun toString(): String {
        return "Dialog(id=$id, friend=$friend, lastMessage=$lastMessage, newMessagesAmount=$newMessagesAmount, inputType=$inputType, stats=$stats, backgroundUrl=$backgroundUrl, isGroup=$isGroup, groupBots=$groupBots)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Friend and stats are written inline through their own writeToParcel rather than
        // writeParcelable, so no class name is stored before them.
        friend.writeToParcel(parcel, flags)
        parcel.writeParcelable(lastMessage, flags)
        parcel.writeLong(newMessagesAmount)
        // Stores the enum by its constant name rather than by its ordinal.
        parcel.writeString(inputType.name)
        stats.writeToParcel(parcel, flags)
        parcel.writeString(backgroundUrl)
        // Stores the boolean as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isGroup) 1 else 0)
        // Each bot profile is then written inline, one after another in list order.
        val iterator = ErrorLogger.startListWrite(groupBots, parcel)
        while (iterator.hasNext()) {
            (iterator.next() as Profile).writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dialog2> = ParcelableCreator(0)
    }
}
