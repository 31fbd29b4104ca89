package app.home2

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.destination.ChatList
import app.destination.Profile
import app.events.eventModule
import app.navigation.PlainTab
import app.navigation.navigationModule
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() {
        // Chats and Profile have screens here, Explore has its own from the app; Create is not registered.
        loadKoinModules(listOf(eventModule, navigationModule, homeModule, module {
            single<Any>(TypeQualifier(ChatList::class)) { { _: ChatList -> PlainTab("chat_list") } }
            single<Any>(TypeQualifier(Profile::class)) { { _: Profile -> PlainTab("profile") } }
        }))
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startShowsHomeWithTheRegisteredTabs() {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(home is HomeFragment)
        val tabBar = home!!.requireView().findViewById<LinearLayout>(R.id.tab_bar)
        val labels = (0 until tabBar.childCount).map { (tabBar.getChildAt(it) as Button).text.toString() }
        assertEquals(listOf("Chats", "Explore", "Profile"), labels)
        val pager = home.requireView().findViewById<ViewPager2>(R.id.pager)
        assertEquals(0, pager.currentItem)

        tabBar.getChildAt(labels.indexOf("Profile")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        // The pager keeps each page's fragment under "f" + its position.
        assertTrue(home.childFragmentManager.findFragmentByTag("f3")!!.isResumed)
    }
}
