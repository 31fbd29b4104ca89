/*
 * Describes the create-bot tab as a parcelable destination that builds a CreateBotFragment. The
 * fragment's single argument is an edit request when bot params are present, and otherwise a
 * new-bot request carrying the visibility flag and the avatar.
 */
package app.bot.create

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.Fragment
import app.bot.params.BotParams
import app.model2.FragmentTab
import app.parcel.ParcelCreator
import androidx.core.os.bundleOf
import kotlin.Pair

class CreateBotScreen(params: BotParams?, isPublic: Boolean?, avatar: Uri?) : FragmentTab("create_bot") {
    val botParams: BotParams? = params
    val botFlag: Boolean? = isPublic
    val botUri: Uri? = avatar

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(11)
    }

    override fun describeContents(): Int = 0

    override fun createFragment(p1: Bundle?): Fragment {
        var fragment = CreateBotFragment()

        fragment.setArguments(
            bundleOf(
                Pair(
                    "create_bot_params_arg",
                    if (botParams == null) NewChatBotParams(botFlag, botUri) else EditBotParams(botParams)
                )
            )
        )
        return fragment
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(botParams, flags)
        // The nullable Boolean is written as a presence int followed, only when present, by its
        // value. For example, false writes 1 then 0, and null writes only 0. A reader must consume
        // params, flag and uri in this order.
        dest.writeInt(if (botFlag == null) 0 else 1)
        if (botFlag != null) {
            dest.writeInt(if (botFlag) 1 else 0)
        }
        dest.writeParcelable(botUri, flags)
    }
}
