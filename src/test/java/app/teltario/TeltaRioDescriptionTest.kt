/*
 * Opens the TeltaRio description screen in MainActivity and checks what saving does: the edited
 * text comes back trimmed and with its blanks collapsed as a fragment result, an analytics event
 * says whether it changed, and the screen returns home. setUp adds the event and TeltaRio modules
 * plus a module with navigation, this test's tracker, an error handler and a Home tab. Each test
 * navigates, settles the main looper and then drives the view model directly; tearDown stops Koin
 * so the next test builds it afresh.
 */
package app.teltario

import android.os.Looper
import app.destination.Home
import app.destination.TeltaRioDescription
import app.di.AnalyticsTracker
import app.di.RecordingTracker
import app.events.eventModule
import app.navigation.PlainTab
import app.navigation.Router
import app.notice.AppNotifier
import app.startup.AppCoroutineScope
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import errors.ErrorHandler
import navigation.ScreenRegistry
import navigation2.ScreenNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class TeltaRioDescriptionTest {
    /**
     * A new recorder for each test instance, bound in setUp as the AnalyticsTracker, so the
     * assertions see only this test's events.
     */
    private val tracker = RecordingTracker()

    @Before
    fun setUp() {
        loadKoinModules(listOf(eventModule, teltaRioModule, module {
            single { Router() }
            single { ScreenRegistry() }
            single { ScreenNavigator(androidContext(), get(), get(), get()) }
            single<AnalyticsTracker> { tracker }
            single { ErrorHandler(AppNotifier(androidContext(), AppCoroutineScope())) }
            // Home is bound to a factory that gives a PlainTab tagged "home"; the first test finds
            // the container's fragment by that tag once the save has navigated back.
            single<Any>(TypeQualifier(Home::class)) { { _: Home -> PlainTab("home") } }
        }))
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun editedDescriptionComesBackAsTheFragmentResult() {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var result: String? = null
        // Registered before navigating, so the result the screen sets on save is caught; the
        // request key and the bundle key must match the ones the screen uses.
        activity.supportFragmentManager.setFragmentResultListener("advanced_description_fragment_result", activity) { _, bundle ->
            result = bundle.getString("prompt_result")
        }
        tracker.events.clear() // MainActivity's start-up statistics
        activity.navigator!!.goForward(TeltaRioDescription("  a shy knight "))
        settle(activity)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as TeltaRioFragment
        val viewModel = fragment.getViewModel<TeltaRioViewModel>()
        // The passed description "  a shy knight " arrives trimmed at both ends.
        assertEquals("a shy knight", viewModel.uiState.textFlow.state.value)
        // After the clear, opening the screen records exactly one event.
        assertEquals("advanced_bot_screen_opened", tracker.events.single().eventName)

        // Worked example: "a shy\n\n  knight who sings" should normalise to "a shy knight who
        // sings", with newlines and runs of spaces each becoming one space.
        viewModel.uiState.onTextChanged("a shy\n\n  knight who sings")
        viewModel.save()
        settle(activity)

        assertEquals("a shy knight who sings", result)
        // The normalised text differs from the starting "a shy knight", so the save event carries
        // changes = true.
        assertEquals(mapOf("changes" to true), tracker.events.last().params)
        assertEquals("home", activity.supportFragmentManager.findFragmentById(R.id.container)?.tag)
    }

    @Test
    fun savingWithOnlyBlanksChangedIsNotCountedAsAChange() {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator!!.goForward(TeltaRioDescription("a shy knight"))
        settle(activity)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as TeltaRioFragment
        val viewModel = fragment.getViewModel<TeltaRioViewModel>()

        // " a shy knight " normalises back to the starting text, so the save counts as no change.
        viewModel.uiState.onTextChanged(" a shy knight ")
        viewModel.save()
        settle(activity)

        assertEquals("advanced_bot_save", tracker.events.last().eventName)
        assertEquals(mapOf("changes" to false), tracker.events.last().params)
    }

    /**
     * Idles the main looper to run posted work, executes pending fragment transactions, which can
     * post more work, and then idles once more.
     */
    private fun settle(activity: MainActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
