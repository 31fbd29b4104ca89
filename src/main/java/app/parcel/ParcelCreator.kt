package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.bot.create.EditBotParams
import app.bot2.BotParams

/**
 * One Parcelable.Creator shared by the create-bot classes; type picks the class. Each branch reads
 * the fields in the order that class's writeToParcel writes them.
 */
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        12 -> EditBotParams(parcel.readParcelable<BotParams>(BotParams::class.java.classLoader)!!)
        else -> throw IllegalArgumentException("No creator for type $type")
    }

    override fun newArray(size: Int): Array<Any?> = when (type) {
        12 -> arrayOfNulls<EditBotParams>(size)
        else -> arrayOfNulls(size)
    } as Array<Any?>
}
