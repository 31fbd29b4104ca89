package app.bots

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.chatbot.share.ComposeHostFragment
import app.home2.HomeFragment
import app.profile5.ProfileFragment
import app.storage.StorageFactory
import app.storage.StorageType
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.BackendState
import testing.awaitOnMain
import testing.nodes
import testing.text

@RunWith(RobolectricTestRunner::class)
class MyBotsTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theOwnProfilesBotsTabListsTheUsersBotsAndATapOpensTheBotsProfile() {
        val me = backend.state.newUser("ada", "Ada Lovelace", "FEMALE").apply { login = "hash:ada-device" }
        val character = backend.state.newUser("nova", "Nova", "FEMALE", isBot = true, ownerId = me.id)
        val bot = BackendState.Bot(backend.state.newId(), character.id, me.id, true)
        backend.state.bots[bot.botId] = bot
        GlobalContext.get().get<StorageFactory>(named(StorageType.PERSISTENT))
            .storage(String::class.java, "user_hash", null).save("ada-device")
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        val tabBar = home.requireView().findViewById<LinearLayout>(R.id.tab_bar)
        (0 until tabBar.childCount).map { tabBar.getChildAt(it) as Button }.single { it.text == "Profile" }.performClick()

        // The own profile's tab is My bots: the bot shows under its profile's name.
        val row = awaitOnMain {
            val profile = home.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().singleOrNull()
            val bots = profile?.childFragmentManager?.fragments?.filterIsInstance<ComposeHostFragment>()?.singleOrNull()
            bots?.view?.let(::nodes)?.firstOrNull { node -> node.children.any { it.text() == "Nova" } }
        }
        row.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()

        val opened = awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? ProfileFragment }
        assertEquals(character.id, opened.requireArguments().getLong("profile_id_arg"))
    }
}
