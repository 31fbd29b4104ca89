package app.home2

import android.os.Looper
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theAppOpensHomeThroughItsRegistryAndBackFromHomeLeaves() {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(home is HomeFragment)
        assertEquals("home" to 0, home!!.tag to activity.supportFragmentManager.backStackEntryCount)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
