package app.bots

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.content.Intent
import app.bots.ShareChatbotDialog
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import testing.awaitMain
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.chatbot.share.ComposeHostFragment
import app.destination.Profile
import app.home2.HomeFragment
import app.profile5.openOwnProfile
import app.profile5.ProfileFragment
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import navigation2.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState
import testing.awaitMain
import testing.awaitOnMain
import testing.nodes
import testing.text
import onboarding.openHomeOnAdasDevice
import onboarding.tapTab
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyBotsTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /** A character named [name], owned by [owner], public unless told. */
    private fun character(owner: BackendState.User, name: String, isPublic: Boolean = true): BackendState.User {
        val user = backend.state.newUser(name.lowercase(), name, "FEMALE", isBot = true, ownerId = owner.id)
        val bot = BackendState.Bot(backend.state.newId(), user.id, owner.id, isPublic)
        backend.state.bots[bot.botId] = bot
        return user
    }

    /** Signs in as Ada, who owns the character Nova, and starts the app at Home. */
    private fun start(): MainActivity {
        val me = backend.state.newUser("ada", "Ada Lovelace", "FEMALE").apply { login = "hash:ada-device" }
        character(me, "Nova")
        return openHomeOnAdasDevice()
    }

    /** The bots tab's rows once [profile]'s tab lists them, each with the texts it shows. */
    private fun rows(profile: () -> Fragment?): Map<List<String>, SemanticsNode> = awaitOnMain {
        val bots = profile()?.childFragmentManager?.fragments?.filterIsInstance<ComposeHostFragment>()?.singleOrNull()
        bots?.view?.let(::nodes)?.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Role !in it.config }
            ?.associateBy { row -> row.children.map { it.text() }.filter(String::isNotEmpty) }?.takeIf { it.isNotEmpty() }
    }

    @Test
    fun theOwnProfilesBotsTabListsTheUsersBotsAndATapOpensTheBotsProfile() {
        val activity = start()
        val nova = backend.state.users.values.single { it.nickname == "nova" }
        val profile = openOwnProfile(activity)

        // The own profile's tab is My bots: the bot shows under its profile's name.
        val row = rows { profile }.getValue(listOf("Nova"))
        val page = profile.childFragmentManager.fragments.filterIsInstance<ComposeHostFragment>().single().requireView()
        // It lies inside the profile's header, which took the height its content had before the tab's page came (and cut the page off).
        fun bottom(view: android.view.View) = IntArray(2).also(view::getLocationInWindow)[1] + view.height
        awaitMain(5_000) { page.height > 0 && bottom(page) <= bottom(profile.viewBinding.collapsingHeaderView) }
        row.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()

        val opened = awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? ProfileFragment }
        assertEquals(nova.id, opened.requireArguments().getLong("profile_id_arg"))

        // Back on Home the profile's view is made again, and its tabs take over the page they had: one My bots page.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(setOf(listOf("Nova")), rows { profile }.keys)
    }

    @Test
    fun aBotWhoseProfileFailedToLoadIsListedWhenTheTabShowsAgain() {
        val activity = start()
        val nova = backend.state.users.values.single { it.nickname == "nova" }
        // The bot's profile can't be read at the first load, which the error handler tells of.
        synchronized(backend.state) { backend.state.users.remove(nova.id) }
        val profile = openOwnProfile(activity)
        awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(R.string.common_network_error) } }
        synchronized(backend.state) { backend.state.users[nova.id] = nova }

        // Back on the Profile tab, its bots load again and Nova is listed.
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        home.tapTab("Explore")
        home.tapTab("Profile")
        assertEquals(setOf(listOf("Nova")), rows { profile }.keys)
    }

    @Test
    fun anotherUsersProfileListsThatUsersBotsOnly() {
        val activity = start()
        val bob = backend.state.newUser("bob", "Bob", "MALE")
        character(bob, "Rex")
        GlobalContext.get().get<ScreenNavigator>().open(Profile(bob.id))

        val rows = rows { activity.supportFragmentManager.findFragmentById(R.id.container) as? ProfileFragment }
        assertEquals(setOf(listOf("Rex")), rows.keys)
    }

    /** A bot's Share: a public bot's profile link goes to the share sheet at once; a private bot's after the dialog's Share, and it stays private. */
    @Test
    fun aBotsShareSharesItsProfileLinkAndAPrivateBotsAsksFirst() {
        val activity = start()
        // A Google-signed-in user, whose share stores the shared profile locally first (ProfileLoader).
        com.google.firebase.auth.FirebaseAuth.getInstance().signInWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential("ada-token", null))
        val me = backend.state.users.values.single { it.nickname == "ada" }
        val vex = character(me, "Vex", isPublic = false)
        val nova = backend.state.users.values.single { it.nickname == "nova" }
        val profile = openOwnProfile(activity)
        val rows = rows { profile }
        fun share(name: String) = rows.getValue(listOf(name)).children.single { SemanticsProperties.Role in it.config }
            .config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        fun sharedLinkOf(user: BackendState.User) {
            var chooser: Intent? = null
            awaitMain { chooser = shadowOf(activity).nextStartedActivity ?: chooser; chooser?.action == Intent.ACTION_CHOOSER }
            @Suppress("DEPRECATION") val text = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            val code = synchronized(backend.state) { backend.state.shortLinks.entries.single { android.net.Uri.encode("/user/${user.id}?") in it.value }.key }
            assertTrue(text.endsWith("${backend.rest.base}/s/$code"))
        }

        share("Nova")
        sharedLinkOf(nova)

        share("Vex")
        val dialog = awaitOnMain { activity.supportFragmentManager.findFragmentByTag("ConfirmShareChatbotDialog") as? ShareChatbotDialog }
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        dialog.requireView().findViewById<android.view.View>(R.id.shareChatbotShare).performClick()
        sharedLinkOf(vex)
        assertEquals(false, backend.state.bots.values.single { it.userId == vex.id }.isPublic)
    }
}
