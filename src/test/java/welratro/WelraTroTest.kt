package welratro

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.createbanner.ComposeFragment
import app.di.GenerationDataCleaner
import app.home2.HomeFragment
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import notification.NotificationDispatcher
import onboarding.skipOnboarding
import onboarding.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.nodes
import testing.tap
import testing.texts

@RunWith(RobolectricTestRunner::class)
class WelraTroTest {
    @get:Rule val app = BackendRule()

    /** Starts at Home and taps the Create tab's AI-image banner; gives the activity and the AI-image screen. */
    private fun openAiImageScreen(): Pair<MainActivity, ComposeViewFragment> {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? HomeFragment }
        home.tapTab("Create")
        val tab = awaitOnMain { home.childFragmentManager.fragments.filterIsInstance<ComposeFragment>().singleOrNull { it.isResumed } }
        awaitMain { "Generate AI image" in texts(tab.requireView()) }
        assertTrue(tap(tab.requireView(), "Generate AI image"))
        return activity to awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? ComposeViewFragment }
    }

    @Test
    fun theCreateTabsAiImageBannerGeneratesAnImageFromThePrompt() {
        val (activity, screen) = openAiImageScreen()
        val root = screen.requireView()

        // Generate stays off for a blank prompt; the typed prompt goes to the server, whose image shows.
        awaitMain { "Generate" in texts(root) }
        val prompt = "a lighthouse at  dusk"
        nodes(root).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString(prompt))
        awaitMain { tap(root, "Generate") }
        awaitMain { "Regenerate" in texts(root) }
        val viewModel = screen.viewModel.value as WelraTroGenerationViewModel
        val generated = app.backend.state.users.values.single { it.aiAvatars.isNotEmpty() }.aiAvatars
        assertEquals(generated.single(), viewModel.avatarUri.value.toString())
        assertTrue(generated.single().contains("avatar-${"a lighthouse at dusk".hashCode().toUInt()}-"))

        // Save stores the image in the gallery and says so in a banner, which leaves after its time and frees its place.
        assertTrue(tap(root, "Save"))
        awaitMain { shadowOf(activity.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }
        fun saved() = activity.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text?.toString()
        awaitMain { saved() == "Saved to the gallery" }
        awaitMain(clockStepMs = 500) { saved() == null && GlobalContext.get().get<NotificationDispatcher>().activeNotifications.isEmpty() }
        // Share stores it as well and opens the share sheet with the stored image.
        assertTrue(tap(root, "Share"))
        var chooser: Intent? = null
        awaitMain { chooser = shadowOf(activity).nextStartedActivity ?: chooser; chooser?.action == Intent.ACTION_CHOOSER }
        val shared = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        assertTrue(shared.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))

        // Regenerate asks the server again and shows its new image; Create a character opens the bot wizard with the image.
        assertTrue(tap(root, "Regenerate"))
        awaitMain { generated.size == 2 && "Regenerate" in texts(root) }
        assertEquals(listOf(true, generated[1]), listOf(generated[0] != generated[1], viewModel.avatarUri.value.toString()))
        // Both generations are counted in the stored history.
        assertEquals(2, GlobalContext.get().get<GenerationDataCleaner>().generationHistoryStorage.read()!!.countOfGenerations)
        assertTrue(tap(root, "Create a character"))
        val wizard = awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? app.bot.create.CreateBotFragment }
        assertEquals(viewModel.avatarUri.value, (wizard.getViewModel().avatarFlow.value))
    }

    @Test
    fun anImageThatCantBeLoadedForShareOrSaveShowsTheErrorNoticeAndTheResultStays() {
        val (activity, screen) = openAiImageScreen()
        val root = screen.requireView()
        awaitMain { nodes(root).any { it.config.contains(SemanticsActions.SetText) } }
        nodes(root).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("a cat"))
        awaitMain { tap(root, "Generate") }
        awaitMain { "Regenerate" in texts(root) }
        // The image lives on the server, now out of reach: Share and Save each tell the error, and the result stays.
        app.backend.close()
        val notice = activity.getString(R.string.common_unknown_error)
        for ((action, count) in listOf("Share" to 1, "Save" to 2)) {
            assertTrue(tap(root, action))
            awaitMain { org.robolectric.shadows.ShadowToast.shownToastCount() == count }
            assertEquals(notice, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        }
        assertTrue("Regenerate" in texts(root))
    }
}
