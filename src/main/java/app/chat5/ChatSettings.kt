/*
 * Holds per-bot chat settings, which can be sent through a Parcel or turned into a settings-table
 * entity. `writeToParcel` writes the fields in a fixed order that the shared creator must read
 * back in the same order. The optional `trait` is preceded by a presence flag.
 */
package app.chat5

import android.os.Parcel
import android.os.Parcelable
import app.bot2.Trait
import app.paymentsheet.parcel.ParcelCreatorFactory

data class ChatSettings(
    val botProfileId: Long,
    val model: ChatModel,
    val detalization: Detalization,
    val traitEnabled: Boolean,
    val trait: Trait?
) : Parcelable {
    companion object {
        // Shared creator; kind 28 builds ChatSettings
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSettings> =
            ParcelCreatorFactory(28) as Parcelable.Creator<ChatSettings>
    }

    /** The settings table's row of these settings. */
    fun toChatSettingsEntity() = chat.settings.data.ChatSettingsEntity(botProfileId, model, detalization, traitEnabled, trait)

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Both enums are written by name, so the reader rebuilds them with `valueOf`, and renaming a
     * constant breaks parcels already written. The boolean goes out as an int, 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(botProfileId)
        out.writeString(model.name)
        out.writeString(detalization.name)
        out.writeInt(if (traitEnabled) 1 else 0)
        // A flag of 0 alone stands for a null trait; otherwise a 1 is written and the trait's own
        // fields follow inline.
        if (trait == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trait.writeToParcel(out, flags)
        }
    }
}
