package appupdate

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import app.di.RecordingTracker
import app.storage.Storage
import com.cytero.rolechat.App
import com.cytero.rolechat.app_updates.AppUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import testing.tap
import testing.texts
import testing.awaitMain

/** The forced update: the start opens the update screen, which loads the versions and downloads the update. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateScreenTest {
    @get:Rule val app = BackendRule()
    private val tracker = RecordingTracker()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Restarts the app with [forced] as the stored forced version and gives the screen the start opened. */
    private fun start(forced: String): ActivityController<AppUpdateActivity> {
        GlobalContext.get().get<Storage<String>>(named("force_update_version")).write(forced)
        stopKoin()
        val application = ApplicationProvider.getApplicationContext<App>()
        application.onCreate()
        tracker.install()
        idle()
        val started = shadowOf(application).nextStartedActivity
        assertEquals(AppUpdateActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(AppUpdateActivity::class.java, started).setup()
    }

    @Test
    fun aForcedUpdateOpensTheUpdateScreenWhoseButtonDownloadsTheUpdate() {
        val controller = start("v159.0")
        val screen = controller.get().window.decorView
        awaitMain(10_000) { "Update" in texts(screen) }
        assertTrue(tap(screen, "Update"))
        val downloads = shadowOf(ApplicationProvider.getApplicationContext<App>().getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertTrue(controller.get().lazyDelegate.value.state.value.isLoading)
        assertTrue(tracker.events.any { it.eventName == "app_update_update_clicked" })
        // The download's spinner turns until the screen is gone; its frames must end before the next test.
        controller.pause().stop().destroy()
        idle()
    }

    @Test
    fun loadedVersionsKeepTheForcedUpdate() {
        val controller = start("v159.0")
        val state = controller.get().lazyDelegate.value.state
        // The versions are loading from the view model's start until their answer comes.
        awaitMain(10_000) { !state.value.isLoading }
        assertTrue(state.value.isForceUpdate)
    }

    @Test
    fun versionsThatFailToLoadAreToldOf() {
        app.backend.rest.stop()
        val screen = start("v159.0").get().window.decorView
        awaitMain(10_000) { "Something went wrong: the versions could not be loaded" in texts(screen) }
    }
}
