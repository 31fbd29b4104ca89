/*
 * Holds a bot tag's id, text, foreground color, background color list and icon name, serialized
 * through BotTagSerializer and writable to an Android Parcel. The secondary constructor takes
 * iconName before backgroundColors, which is the order BotTagSerializer.deserialize uses.
 * writeToParcel writes the fields in declaration order, and any reader of the parcel must follow
 * that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.systemcard

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import app.parcel.ParcelCreator

@Serializable(with = BotTagSerializer::class)
data class BotTag(
    val id: String,
    val text: String,
    val foregroundColor: String,
    val backgroundColors: List<String>,
    val iconName: String
) : Parcelable {

    constructor(
        id: String,
        text: String,
        foregroundColor: String,
        iconName: String,
        backgroundColors: List<String>
    ) : this(id, text, foregroundColor, backgroundColors, iconName)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeString(foregroundColor)
        dest.writeStringList(backgroundColors)
        dest.writeString(iconName)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(7)

        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, ArrayListSerializer(StringSerializer), null)
    }
}
