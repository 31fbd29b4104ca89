/*
 * A parcelable tab that always builds a new OnboardingFragment. It writes one constant int when
 * parcelled, and CREATOR's lambda makes a new screen without reading anything back.
 */
package onboarding

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.model2.FragmentTab
import app.parcel.ParcelCreator

class OnBoardingScreen : FragmentTab("on_boarding_screen") {
    @Override
    override fun createFragment(bundle: Bundle?): Fragment {
        return OnboardingFragment()
    }

    @Override
    override fun describeContents(): Int {
        return 0
    }

    @Override
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This 1 stands for no field, because the screen has no state to restore.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingScreen> = ParcelCreator { OnBoardingScreen() }
    }
}
