/*
 * Describes the gallery destination as a parcelable tab and builds its fragment. createFragment
 * stores the four values under the keys GalleryArgumentReader reads back. writeToParcel writes
 * them in the order profileId, botName, goal, nextGoalAt, and any reader of the parcel must follow
 * that same order.
 */
package app.ixnono

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.bot2.Goal
import app.parcel.IndexedCreator
import app.proto.SharedUtils2
import app.model2.FragmentTab
import androidx.fragment.app.Fragment
import org.jetbrains.annotations.NotNull

class IxnoNoScreen(
    val profileId: Long,
    val nextGoalAt: Long,
    val goal: Goal?,
    val botName: String,
) : FragmentTab(
    "bot_gallery"
) {
    override fun createFragment(savedInstanceState: Bundle?): Fragment =
        arrayOf(
            "profile_id_arg" to profileId,
            "bot_name_arg" to botName,
            "goal_arg" to goal,
            "next_goal_at_arg" to nextGoalAt,
        ).let(SharedUtils2::bundleOf).let { args -> IxnoNoFragment().apply { arguments = args } }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = run {
        out.writeLong(profileId)
        out.writeString(botName)
        // goal may be null, and writeParcelable records a null marker in that case.
        out.writeParcelable(goal, flags)
        out.writeLong(nextGoalAt)
    }

    companion object {
        @NotNull
        @JvmField
        val CREATOR: Parcelable.Creator<IxnoNoScreen> = IndexedCreator(25)
    }
}
