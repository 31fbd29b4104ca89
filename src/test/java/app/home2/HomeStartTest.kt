package app.home2

import android.os.Looper
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer().startForApp()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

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
