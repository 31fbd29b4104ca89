/*
 * Describes the home tab as a parcelable screen that builds a HomeFragment, passing both launch
 * flags and any shared bundle to it as fragment arguments.
 */
package app.home2

import android.os.Parcelable
import android.os.Bundle
import androidx.core.os.bundleOf
import app.model2.FragmentTab
import kotlinx.parcelize.Parcelize

@Parcelize
class HomeScreen(
    val isFirstTimeLaunch: Boolean,
    val shouldRequestPushPermission: Boolean,
) : FragmentTab("home"), Parcelable {

    override fun createFragment(shared: Bundle?) = HomeFragment().apply {
        arguments = bundleOf(
            "shared" to shared,
            "is_first_time_launch" to isFirstTimeLaunch,
            "should_request_push_permission" to shouldRequestPushPermission,
        )
    }
}
