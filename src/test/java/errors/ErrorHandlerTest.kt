/*
 * Checks which toast ErrorHandler shows through a real AppNotifier: the unknown-error notice for
 * an ordinary exception, and the network notice for a NetworkException. The NetworkException is
 * thrown inside a coroutine launched on an ActivityViewModel's scope, to show it reaches the
 * handler passed to the view model.
 */
package errors

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.notice.AppNotifier
import app.startup.AppCoroutineScope
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import network.NetworkException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import viewmodel.ActivityViewModel

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Built by hand on the application context, so no activity or Koin lookup is needed.
     */
    private val handler = ErrorHandler(AppNotifier(context, AppCoroutineScope()))

    @After
    fun tearDown() = stopKoin()

    private fun shownNotice(): String? {
        // The notice is shown by posting to the main looper, so the looper is drained first; the
        // result is null if no toast appeared.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun otherFailuresShowTheUnknownErrorNotice() {
        handler.handleError(IllegalStateException("boom"))
        assertEquals(context.getString(R.string.common_unknown_error), shownNotice())
    }

    @Test
    fun aFailureInAViewModelScopeReachesTheHandler() {
        val viewModel = ActivityViewModel(handler)
        // The throw is not caught here, so the network notice only appears if the failure is
        // routed to the handler given to the view model.
        viewModel.e().launch { throw NetworkException("unavailable", "", "profile") }
        assertEquals(context.getString(R.string.common_network_error), shownNotice())
    }
}
