/*
 * Maps a type number to a Parcelable.Creator for the create-bot screen, edit-bot params, a bot tag
 * or a destination, each a ParcelCreator around a reading lambda. An unknown number throws
 * IllegalArgumentException when the creator is asked for, not when a parcel is read.
 */
package app.parcel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.bot.create.CreateBotScreen
import app.bot.create.EditBotParams
import app.bot2.BotParams
import app.systemcard.BotTag
import app.model.screen.ParcelableOrigin
import welratro.WelraTroDestination

/**
 * The creators that the create-bot classes ask for by number; type picks the class, and its
 * branch reads the fields in the order that class's writeToParcel writes them.
 */
fun ParcelCreator(type: Int): Parcelable.Creator<Any> = when (type) {
    // The nullable Boolean is a presence int then a value int: 0 gives null, 1 then 0 gives false,
    // 1 then 1 gives true.
    11 -> ParcelCreator<Any> { parcel: Parcel ->
        CreateBotScreen(
            parcel.readParcelable<BotParams>(BotParams::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readParcelable<Uri>(Uri::class.java.classLoader),
        )
    }
    // The params must be present; a null read throws NullPointerException.
    12 -> ParcelCreator<Any> { parcel: Parcel ->
        EditBotParams(parcel.readParcelable<BotParams>(BotParams::class.java.classLoader)!!)
    }
    // Three strings, a string list, then a fifth string, in constructor order; a null in any of
    // them throws.
    7 -> ParcelCreator<Any> { parcel: Parcel ->
        BotTag(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
        )
    }
    // The Long sits behind a presence int as above, and the origin must not be null.
    24 -> ParcelCreator<Any> { parcel: Parcel ->
        WelraTroDestination(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readParcelable<ParcelableOrigin>(ParcelableOrigin::class.java.classLoader)!!,
        )
    }
    else -> throw IllegalArgumentException("No creator for type $type")
}
