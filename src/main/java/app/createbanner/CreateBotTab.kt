package app.createbanner

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model2.FragmentTab
import kotlinx.parcelize.Parcelize

@Parcelize
class CreateBotTab : FragmentTab("create_bot_tab"), Parcelable {
    /**
     * Args are ignored, and each call returns a new ComposeFragment.
     */
    override fun createFragment(args: Bundle?): Fragment {
        return ComposeFragment()
    }
}

/** The Create tab's screen under the name its registration gives it. */
typealias CreateBannersScreen = CreateBotTab
