package onboarding

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import app.di.OnboardingRepository
import app.home2.HomeFragment
import app.storage.StorageFactory
import app.storage.StorageType
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Stores that onboarding was finished, so that MainActivity opens Home (App must have started Koin). */
fun skipOnboarding() = GlobalContext.get().get<OnboardingRepository>().flagStorage.write(false)

/** Starts the app at Home on the device whose stand-in user logs in as "hash:ada-device". */
fun openHomeOnAdasDevice(): MainActivity {
    GlobalContext.get().get<StorageFactory>(named(StorageType.PERSISTENT))
        .storage(String::class.java, "user_hash", null).save("ada-device")
    skipOnboarding()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

/** Taps Home's tab labelled [label] and runs the main looper. */
fun HomeFragment.tapTab(label: String) {
    val tabBar = requireView().findViewById<LinearLayout>(R.id.tab_bar)
    (0 until tabBar.childCount).map { tabBar.getChildAt(it) as Button }.single { it.text == label }.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
