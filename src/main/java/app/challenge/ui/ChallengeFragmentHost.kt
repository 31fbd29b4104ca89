/*
 * Stores the given challenge activity, typed as FragmentActivity, in fragmentManager.
 */
package app.challenge.ui

import androidx.fragment.app.FragmentActivity
import com.stripe.android.stripe3ds2.views.ChallengeActivity

/** Holds the hosting activity. */
class ChallengeFragmentHost(
    activity: ChallengeActivity,
) {
    val fragmentManager: FragmentActivity = activity
}
