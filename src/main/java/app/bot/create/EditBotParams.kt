/*
 * Wraps existing BotParams as the edit variant of ChatBotParams, and parcels only that one object.
 * Equality and the hash code depend only on the wrapped params, so two wrappers around equal
 * params compare equal.
 */
package app.bot.create

import android.os.Parcel
import app.bot.params.BotParams
import app.parcel.ParcelCreator

class EditBotParams(botParams: BotParams) : ChatBotParams {
    val botParams: BotParams = botParams

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(12)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(botParams, flags)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is EditBotParams) {
            false
        } else {
            botParams == other.botParams
        }
    }

    override fun toString(): String {
        return "EditChatBot(botParams=" + botParams + ")"
    }

    override fun hashCode(): Int {
        return this.botParams.hashCode()
    }
}
