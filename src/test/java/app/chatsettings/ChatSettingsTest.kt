/*
 * Exercises the chat settings sheet under Robolectric against the stub backend. Each test opens an
 * answered chat with the remote flag on, waits for the header controller to load, taps the
 * settings button and drives the sheet by its visible texts. Options are labelled with a filled
 * dot when selected and an empty dot otherwise. Saved choices are read back from the backend
 * chat's metadata, a protobuf Struct whose msg_length and chat_model fields hold lower-case names.
 */
package app.chatsettings

import android.view.View
import app.billing.model.PaywallBottomSheet
import app.chat4.ChatFragment
import app.chat4.openAnsweredChat
import app.chat5.ChatModel
import app.chat5.Detalization
import app.di.RecordingTracker
import app.feature.subscription.FeatureFlag
import com.cytero.rolechat.R
import com.google.protobuf.Struct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.drawnContrast
import testing.tap
import testing.texts
import testing.turnOn

/** The chat settings sheet, opened by a character chat's header button. */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsTest {
    @get:Rule
    val app = BackendRule()
    /**
     * Installed at the start of openSettings, before the chat opens, so the events of each test's
     * taps are recorded.
     */
    private val tracker = RecordingTracker()

    /** Opens a character's chat with the remote `ab_chat_settings` on, then its settings sheet from the header. */
    private fun openSettings(): Triple<ChatFragment, String, ChatSettingsFragment> {
        turnOn(FeatureFlag.AbChatSettings)
        tracker.install()
        val (screen, chatId) = openAnsweredChat(app.backend)
        val button = screen.requireView().findViewById<View>(R.id.chatToolbarSettingsButton)
        // The button acts once the chat's settings and info are loaded.
        val header = screen.viewModel.headerController
        // Waits up to 10_000 for the button to be shown and for both header values to be non-null.
        awaitMain(10_000) { button.isShown && header.selectedFlow.value != null && header.chatInfo.value != null }
        return Triple(screen, chatId, sheetOf(screen, button))
    }

    /**
     * Taps the button and waits for exactly one ChatSettingsFragment with a view; singleOrNull
     * yields null if two exist. A text ending in " Short" shows the length options are drawn, so
     * taps on them can land.
     */
    private fun sheetOf(screen: ChatFragment, button: View): ChatSettingsFragment {
        button.performClick()
        return awaitOnMain(10_000) {
            screen.childFragmentManager.fragments.filterIsInstance<ChatSettingsFragment>().singleOrNull()
                ?.takeIf { it.view != null && texts(it.requireView()).any { text -> text.endsWith(" Short") } }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aChangedSettingIsSavedOnCloseAndShownAgain() {
        val (screen, chatId, sheet) = openSettings()
        // The defaults show Lite and Standard selected, along with the Personality section and an
        // Off option.
        assertTrue(texts(sheet.requireView()).containsAll(listOf("● Lite", "● Standard", "Personality", "Off")))
        // The sheet's title and section titles are readable on the sheet.
        listOf("Chat settings", "Model", "Message length").forEach { assertTrue(it, drawnContrast(sheet.requireView(), it) >= 3) }
        assertTrue(tap(sheet.requireView(), "○ Short"))
        awaitMain { "● Short" in texts(sheet.requireView()) }
        // The new setting is only written when the sheet is dismissed, so the backend's metadata
        // is awaited after this call.
        sheet.dismiss()
        val chat = app.backend.state.chats.getValue(chatId)
        awaitMain(10_000) { chat.metadata != null }
        // The metadata is parsed from its bytes as a Struct. chat_model still reads lite, since
        // only the length was changed.
        val metadata = Struct.parseFrom(chat.metadata!!.toByteString()).fieldsMap
        assertEquals("short", metadata.getValue("msg_length").stringValue)
        assertEquals("lite", metadata.getValue("chat_model").stringValue)
        // The chat keeps the stored settings: the sheet opened again shows them.
        awaitMain(10_000) { screen.viewModel.headerController.selectedFlow.value?.detalization == Detalization.Short }
        val again = sheetOf(screen, screen.requireView().findViewById(R.id.chatToolbarSettingsButton))
        assertTrue("● Short" in texts(again.requireView()))
    }

    @Test
    fun aPremiumModelOpensThePaywallForAUserWithoutPremium() {
        val (screen, _, sheet) = openSettings()
        // The Pro option's label carries its price of 100 after the gem sign. For a user without
        // premium, tapping it opens the paywall instead of selecting it.
        assertTrue(tap(sheet.requireView(), "○ Pro 💎100"))
        // Waits until the activity's container holds the paywall; the safe cast yields null until
        // then.
        awaitOnMain(10_000) { screen.requireActivity().supportFragmentManager.findFragmentById(R.id.container) as? PaywallBottomSheet }
        val opened = tracker.events.single { it.eventName == "paywall_screen_opened" }.params
        assertEquals("chat_settings", opened["screen_source"])
        assertEquals("chat_model", opened["trigger"])
        // Nothing was paid or charged: the model stays the free one.
        assertEquals(ChatModel.Lite, sheet.viewModelOf().uiSettings.value.model)
        assertFalse(app.backend.state.users.values.any { it.lifetimePaid } || app.backend.state.subscriptions.values.any { it.paid })
    }

    @Test
    fun aSheetLeftForThePaywallDoesNotComeBackWithItsOpeningSettings() {
        val (screen, chatId, sheet) = openSettings()
        assertTrue(tap(sheet.requireView(), "○ Short"))
        awaitMain { "● Short" in texts(sheet.requireView()) }
        assertTrue(tap(sheet.requireView(), "○ Pro 💎100"))
        val activity = screen.requireActivity()
        awaitOnMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) as? PaywallBottomSheet }
        val chat = app.backend.state.chats.getValue(chatId)
        awaitMain(10_000) { chat.metadata != null }
        // Back pops the paywall. The wait that follows needs the chat fragment back in the
        // container and resumed.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) === screen && screen.isResumed }
        // The chat's view is made again: the sheet that the paywall closed stays closed, and Short stands.
        awaitMain(10_000) { screen.viewModel.headerController.selectedFlow.value?.detalization == Detalization.Short }
        assertTrue(screen.childFragmentManager.fragments.none { it is ChatSettingsFragment })
        // The metadata written before the paywall opened still reads short.
        assertEquals("short", Struct.parseFrom(chat.metadata!!.toByteString()).fieldsMap.getValue("msg_length").stringValue)
    }

    /**
     * Reads viewModel.value and casts it; any other type throws ClassCastException.
     */
    private fun ChatSettingsFragment.viewModelOf() = viewModel.value as ChatSettingsViewModel
}
