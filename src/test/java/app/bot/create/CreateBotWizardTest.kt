/*
 * Runs the bot-creation wizard on Robolectric against the stub backend held by BackendRule, and
 * checks the step order, what reaches the server and which events RecordingTracker records. Some
 * tests open the real screen through MainActivity and the ScreenNavigator and drive it by tapping
 * Compose semantics nodes. Others build a CreateBotViewModel from Koin with a BotParams and call
 * goNext, goBack or a step view model directly. setUp must run first in each test: it installs the
 * tracker, maps a Chat destination to a tab tagged with the friend's id, and skips onboarding.
 * Most step tests first save a name and gender, which makes the draft bot on the server, and then
 * advance with goNext to the page under test.
 */
package app.bot.create

import android.os.Looper
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.destination.CreateBot
import app.billing.model.PaywallBottomSheet
import navigation2.ScreenNavigator
import app.bot.greeting.CreateBotGreetingViewModel
import app.bot2.BotParams as SavedBot
import app.createbot.voice.CreateIxmeRelViewModel
import app.createbot2.BotVisibility
import app.createbot2.CreateBotVisibilityViewModel
import app.createbot2.saveVisibilityChoice
import app.di.ProfileRepository
import app.feature.subscription.FeatureFlag
import app.destination.Chat
import onboarding.skipOnboarding
import app.di.RecordingTracker
import app.navigation.PlainTab
import app.profile4.Gender
import app.ralvario.BotNameGenderViewModel
import botsteps.PageModel
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendState.Companion.M_SENDER_ID
import stubs.backend.BackendState.Companion.P_GENDER
import testing.drawnContrast
import testing.nodes
import testing.tap
import testing.text
import testing.texts
import testing.awaitMain
import testing.awaitOnMain
import testing.turnOn
import org.junit.Rule
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class CreateBotWizardTest {
    /**
     * JUnit needs a rule to be public, so the annotation goes on the Kotlin getter. The rule
     * supplies a fresh stub backend for each test.
     */
    @get:Rule
    val app = BackendRule()
    /**
     * A getter, so the rule's backend is read each time it is used. JUnit builds the test object
     * before it applies rules, so a value stored at construction would come too early.
     */
    private val backend get() = app.backend
    /**
     * Collects every analytics event by name and params. The tests find them with first, single,
     * last or any, so a single call also asserts that the event happened exactly once.
     */
    private val tracker = RecordingTracker()

    @Before
    fun setUp() {
        // Installed before any activity starts, so events from the first screens are recorded as
        // well.
        tracker.install()
        // Registers, under the Chat type qualifier, a function that turns a Chat destination into
        // a PlainTab tagged "chat-<friendId>". A chat with friend 405 would get the tag
        // "chat-405". The full-flow test uses this tag to tell that the finished bot's chat has
        // opened.
        loadKoinModules(module { single<Any>(TypeQualifier(Chat::class)) { { chat: Chat -> PlainTab("chat-${chat.friendId}") } } })
        skipOnboarding()
    }

    /**
     * Builds a wizard host with no screen, passing params as its Koin parameter. Tests that use it
     * move between steps by calling goNext and goBack themselves.
     */
    private fun host(params: BotParams) = GlobalContext.get().get<CreateBotViewModel> { parametersOf(params) }

    /** Starts the app at Home, runs [before], then opens the wizard screen; gives the screen and its view model. */
    private fun openWizard(before: () -> Unit = {}): Pair<CreateBotFragment, CreateBotViewModel> {
        // setup() takes the activity through create, start and resume, so Home is up before
        // anything else runs.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work posted to the main looper, so Home has settled before `before` changes any
        // state.
        shadowOf(Looper.getMainLooper()).idle()
        // Runs after Home has started but before the wizard opens. State it sets, such as a
        // feature flag or the profile's gender, is then in place when the wizard's view models are
        // made.
        before()
        GlobalContext.get().get<ScreenNavigator>().navigate(CreateBot())
        // Runs the queued fragment transaction. Without it, the container would still hold Home
        // and the cast below would throw.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.container) as CreateBotFragment
        return screen to screen.getViewModel()
    }

    @Test
    fun theWizardScreenCreatesTheBotFromItsStepPages() {
        // The user is made male on the server before the wizard opens, so the name step's default
        // gender can be checked against it.
        val (screen, wizard) = openWizard {
            val profiles = GlobalContext.get().get<ProfileRepository>()
            // Fetches the current profile only to learn the user's id. It then sets the gender
            // directly in the backend's stored profile.
            backend.state.user(runBlocking { profiles.fetchCurrentProfile(true) }.id).profile[P_GENDER] = "male"
            // Start-up jobs (the subscription sync) read the profile too: wait until no answer sent before
            // the change is left to overwrite the stored one.
            awaitMain(15_000) { runBlocking { profiles.fetchCurrentProfile(true); delay(100); profiles.fetchCurrentProfile(false) }.gender != null }
        }
        val root = screen.requireView()
        val activity = screen.requireActivity()
        // The step offers the other gender than the user's once the profile has been read.
        val nameStep = I4.h_2.V(screen, BotNameGenderViewModel::class) { parametersOf(wizard) } as BotNameGenderViewModel
        // The name step offers the opposite of the user's gender: male user, so FEMALE.
        awaitMain(15_000) { nameStep.genderState.value == Gender.FEMALE }
        // Types into the first node that has a SetText action. This relies on the name field being
        // the first editable node on the page.
        fun typeName(name: String) = nodes(root).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString(name))
        // A name the rule refuses is told in a banner, and no bot is made.
        val seeded = backend.state.bots.size
        typeName("Luna!")
        // tap returns whether it found and tapped the node, so the wait repeats until the Continue
        // button exists and has been tapped.
        awaitMain(15_000) { tap(root, "Continue") }
        // The `?.` calls handle a banner view that is not there yet. The wait ends only when the
        // title matches the validation error string.
        awaitMain(15_000) { activity.findViewById<android.widget.TextView>(R.id.notificationInAppTitleTextView)?.text?.toString() == activity.getString(R.string.input_username_validation_error) }
        // Compares both values as one pair: botId is still null and the server holds the same
        // number of bots.
        assertEquals(null to seeded, wizard.botId to backend.state.bots.size)
        typeName("Luna Vale")
        awaitMain(15_000) { tap(root, "Continue") }
        // steps[1] is the step right after NameAndGender. Reaching it means the valid name was
        // saved.
        awaitMain(15_000) { wizard.currentStepFlow.value.currentStep == wizard.steps[1] }
        // The draft is made on the server and named there.
        val stored = backend.state.bots.getValue(wizard.botId!!)
        assertEquals("Luna Vale", backend.state.user(stored.userId).profile.str(stubs.backend.BackendState.P_FULLNAME))
        // The gender event carries the chosen gender in upper case, here "FEMALE".
        assertEquals(mapOf("gender" to "FEMALE"), tracker.events.first { it.eventName == "create_bot_name_gender_chosen" }.params)

        // The host moves past the avatar and voice pages; the personality page lists the server's
        // personality presets and Continue saves the bot's choice; then past the bio page (the avatar and bio pages have a test of their own).
        while (wizard.currentStepFlow.value.currentStep != PageModel.Personality) wizard.goNext()
        awaitMain(15_000) { "Personality" in texts(root) }
        // A tap on a preset marks it, and Continue saves those marked.
        awaitMain(15_000) { tap(root, "Personality") }
        awaitMain(15_000) { tap(root, "Continue") }
        awaitMain(15_000) { wizard.currentStepFlow.value.currentStep == PageModel.Bio }
        // The value is compared as text that includes quotes. A Kotlin List<String> would print as
        // [Personality], so the behaviour param holds a JSON-style array string.
        assertEquals("[\"Personality\"]", tracker.events.single { it.eventName == "create_bot_behavior_chosen" }.params["behavior"].toString())
        while (wizard.currentStepFlow.value.currentStep != PageModel.Prompt) wizard.goNext()
        awaitMain(15_000) { "Describe your character" in texts(root) }
        awaitMain(15_000) { tap(root, "Continue") }
        awaitMain(15_000) { wizard.currentStepFlow.value.currentStep == PageModel.Greeting }
        assertTrue(tracker.events.any { it.eventName == "create_bot_persona_chosen" })
        // The greeting page shows the generated greeting; Continue saves it and finishes the bot.
        awaitMain(15_000) { nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty().startsWith("Hey ") } }
        awaitMain(15_000) { tap(root, "Continue") }
        // Finishing the bot replaces the wizard with the bot's chat tab, which carries the tag
        // made by the mapping in setUp.
        awaitMain(15_000) { activity.supportFragmentManager.findFragmentById(R.id.container)?.tag == "chat-${stored.userId}" }
        // The finished bot stays private, and it has written the first message in its chat.
        assertFalse(stored.isPublic)
        // Exactly one chat includes the bot, and it holds exactly one message, whose sender is the
        // bot's user.
        assertEquals(stored.userId, backend.state.chats.values.single { stored.userId in it.members }.messages.single().long(M_SENDER_ID))
        assertTrue(tracker.events.any { it.eventName == "create_bot_finished" })
        // A step event is sent for every step that is reached, including those passed with goNext.
        // The expected list is the steps from the first through Greeting, in order, so no later
        // step is reported in this run.
        assertEquals(
            wizard.steps.take(wizard.steps.indexOf(PageModel.Greeting) + 1).map { it.name },
            tracker.events.filter { it.eventName == "create_bot_step" }.map { it.params["step"] },
        )
    }

    @Test
    fun theAvatarAndBioPagesSaveOnTheBot() {
        val (screen, wizard) = openWizard()
        val root = screen.requireView()
        // Saves the name directly, skipping the name page's UI. With the redesign flag left off,
        // the next step is Avatar rather than Age.
        runBlocking { GlobalContext.get().get<BotNameGenderViewModel> { parametersOf(wizard) }.saveBotNameAndGender("Luna Vale", Gender.FEMALE) }
        assertEquals(PageModel.Avatar, wizard.currentStepFlow.value.currentStep)

        // The presets come from the server; a thumbnail chooses its avatar, and Continue saves it.
        fun thumb() = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Avatar 2") }
        // Waits until the avatar thumbnails have loaded and the name page's text field is gone, so
        // only the avatar page is showing.
        awaitMain(15_000) { thumb() != null && nodes(root).none { it.config.contains(SemanticsActions.SetText) } }
        thumb()!!.config[SemanticsActions.OnClick].action!!()
        // Lets the selection reach the page's state before Continue is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain(15_000) { tap(root, "Continue") }
        awaitMain(15_000) { wizard.currentStepFlow.value.currentStep == PageModel.Voice }
        val bot = backend.state.bots.getValue(wizard.botId!!)
        assertTrue(backend.state.user(bot.userId).profile.str(stubs.backend.BackendState.P_AVATAR).endsWith("/media/preset-2.png"))
        // The avatar event reports the preset choice as type "random" and filter "realistic".
        assertEquals(mapOf("type" to "random", "filter" to "realistic"), tracker.events.single { it.eventName == "create_bot_avatar_chosen" }.params)

        // The bio page: its text is saved on the bot (UpdateOblaRix has no bio field) and Continue goes on.
        while (wizard.currentStepFlow.value.currentStep != PageModel.Bio) wizard.goNext()
        awaitMain(15_000) { "Tell about your character" in texts(root) }
        // The text is set through the SetText action, just as the name step's field is.
        nodes(root).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("Grew up  by the sea"))
        awaitMain(15_000) { tap(root, "Continue") }
        // Continue on the bio page leads to Prompt.
        awaitMain(15_000) { wizard.currentStepFlow.value.currentStep == PageModel.Prompt }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theVoicePageOffersTheBotsVoicesPlaysOneAndGoesOnWithTheChosenFreeOne() {
        val (screen, wizard) = openWizard()
        val root = screen.requireView()
        runBlocking { GlobalContext.get().get<BotNameGenderViewModel> { parametersOf(wizard) }.saveBotNameAndGender("Luna Vale", Gender.FEMALE) }
        while (wizard.currentStepFlow.value.currentStep != PageModel.Voice) wizard.goNext()

        // The server's voices for a female character, the first one chosen; a tap chooses another.
        awaitMain(15_000) { "✓ Warm" in texts(root) }
        // Both titles are readable on the page.
        listOf("Choose a voice", "Special voices").forEach { assertTrue(it, drawnContrast(root, it) >= 3) }
        // Only the voice labels are kept. Warm is selected and Bright follows it, while Deep is
        // not offered for a female character.
        assertEquals(listOf("✓ Warm", "Bright"), texts(root).filter { it.endsWith("Warm") || it == "Bright" || it == "Deep" })
        assertTrue(tap(root, "Bright"))
        awaitMain(15_000) { "✓ Bright" in texts(root) }
        // Its play button previews its sample, the stand-in's clip, which plays through and stops.
        val voices = I4.h_2.V(screen, CreateIxmeRelViewModel::class) { parametersOf(wizard) } as CreateIxmeRelViewModel
        // Records every change in the player's playing state, in order.
        val playing = mutableListOf<Boolean>()
        voices.playerManager.mediaPlayer.addListener(object : androidx.media3.common.Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) { playing += isPlaying }
        })
        // The second Play label belongs to Bright, the second voice listed.
        val play = nodes(root).filter { it.text() == "Play" }[1]
        // The click action sits on the label's parent node, not on the text node itself.
        play.parent!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(voices.playerManager.currentMedia.value!!.url.endsWith("/media/voice-bright.wav"))
        // true then false means the clip played through to its end. Two Play labels remaining
        // means neither voice is left showing a playing state.
        awaitMain(15_000) { playing == listOf(true, false) && texts(root).count { it == "Play" } == 2 }

        // Bright is a premium voice, listed under its own title: for a user without premium, Continue reports the
        // go-pro click and opens the paywall, and the step stays; back from it, the free Warm goes on.
        assertTrue(texts(root).indexOf("Special voices") in texts(root).indexOf("Warm") + 1 until texts(root).indexOf("✓ Bright"))
        val activity = screen.requireActivity()
        awaitMain(15_000) { tap(root, "Continue") }
        // The paywall takes the container, while the wizard keeps its step.
        awaitMain(15_000) { activity.supportFragmentManager.findFragmentById(R.id.container) is PaywallBottomSheet }
        assertEquals(PageModel.Voice, wizard.currentStepFlow.value.currentStep)
        assertEquals(mapOf("screen_source" to "create_tab", "trigger" to "voice"), tracker.events.single { it.eventName == "go_pro_unlock_clicked" }.params)
        // Back closes the paywall and the wizard fragment returns to the container.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitMain(15_000) { activity.supportFragmentManager.findFragmentById(R.id.container) is CreateBotFragment }
        // The page view is looked up again from the container rather than reusing root.
        val page = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        awaitMain(15_000) { "Warm" in texts(page) && tap(page, "Warm") }
        awaitMain(15_000) { "✓ Warm" in texts(page) }
        awaitMain(15_000) { tap(page, "Continue") }
        awaitMain(15_000) { wizard.currentStepFlow.value.currentStep == PageModel.Personality }
        // voice_id is a Long, so 1L is needed for the maps to be equal.
        assertEquals(mapOf("voice_id" to 1L, "voice_name" to "Warm"), tracker.events.single { it.eventName == "create_bot_voice_chosen" }.params)
        // Continuing clears the player's current media, so no preview is left loaded.
        assertEquals(null, voices.playerManager.currentMedia.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePromptPagesTipsButtonOpensTheTipsSheetWhichAPauseCloses() {
        val (screen, wizard) = openWizard()
        runBlocking { GlobalContext.get().get<BotNameGenderViewModel> { parametersOf(wizard) }.saveBotNameAndGender("Luna Vale", Gender.FEMALE) }
        while (wizard.currentStepFlow.value.currentStep != PageModel.Prompt) wizard.goNext()
        awaitMain(15_000) { tap(screen.requireView(), "Prompt tips") }
        // awaitOnMain waits until the sheet's view exists and returns it.
        val sheet = awaitOnMain(15_000) { screen.bottomSheet?.view }
        assertEquals(listOf("Prompt tips", "Tell who your character is, how they talk and what they want."), texts(sheet))
        // The tips are readable on the sheet's dark purple.
        shadowOf(Looper.getMainLooper()).idle()
        texts(sheet).forEach { assertTrue(it, drawnContrast(sheet, it) >= 3) }
        // onPause is called directly. The assertion below shows the tips sheet is dismissed with
        // it, leaving no child fragments.
        screen.onPause()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(), screen.childFragmentManager.fragments)
    }

    @Test
    fun withTheRedesignOnTheAgePageSavesAnAgeOfItsGroup() {
        // The remote config turns the redesign on (it reads as off here).
        val (screen, wizard) = openWizard { turnOn(FeatureFlag.AbCreateAIRedesign) }
        runBlocking { GlobalContext.get().get<BotNameGenderViewModel> { parametersOf(wizard) }.saveBotNameAndGender("Luna Vale", Gender.FEMALE) }
        // With the redesign on, Age comes right after the name step.
        assertEquals(PageModel.Age, wizard.currentStepFlow.value.currentStep)
        awaitMain(15_000) { "Young" in texts(screen.requireView()) && tap(screen.requireView(), "Continue") }
        awaitMain(15_000) { wizard.currentStepFlow.value.currentStep == PageModel.Avatar }
        val bot = backend.state.bots.getValue(wizard.botId!!)
        // The Young group's ages are 18 to 25 here, so a saved age must fall in that range.
        assertTrue(backend.state.user(bot.userId).profile.int(stubs.backend.BackendState.P_AGE) in 18..25)
    }

    @Test
    fun theAgePageKeepsAnEditedBotsAgeInItsGroupAndFreesTheWizardWhenASaveFails() {
        // Builds an edit host for a non-draft bot with the given age, together with that host's
        // age-page view model.
        fun agePage(age: Int) = host(EditBotParams(savedBot(isDraft = false).copy(age = age))).let { wizard ->
            wizard to GlobalContext.get().get<app.oblaRix.OblaRixViewModel> { parametersOf(wizard) }
        }
        // Age 25 is in the Young group: the page reports it and goes on without an update (the bot isn't on the server).
        val (kept, keptPage) = agePage(25)
        // For age 25, already in Young, submit reports the age and moves to Avatar without a
        // server update.
        runBlocking { keptPage.submit() }
        assertEquals(PageModel.Avatar, kept.currentStepFlow.value.currentStep)
        assertEquals(mapOf("age" to 25), tracker.events.single { it.eventName == "create_bot_age_chosen" }.params)
        // Age 40 is in no group: the page starts on Young and saves a new age, which the server refuses; the step stays.
        val (moved, movedPage) = agePage(40)
        // The saved bot's ids are not on the server, so the update throws. runCatching turns the
        // exception from runBlocking into a failed Result.
        assertTrue(runCatching { runBlocking { movedPage.submit() } }.isFailure)
        assertFalse(moved.isSubmitting.value)
        // The host stays on its first step. The failure neither moves it on nor leaves it
        // submitting.
        assertEquals(PageModel.NameAndGender, moved.currentStepFlow.value.currentStep)
    }

    @Test
    fun thePersonalityPageOpensTheAdvancedDescriptionEditorWhoseTextBecomesTheBotsPrompt() {
        val (screen, wizard) = openWizard()
        val activity = screen.requireActivity()
        runBlocking { GlobalContext.get().get<BotNameGenderViewModel> { parametersOf(wizard) }.saveBotNameAndGender("Luna Vale", Gender.FEMALE) }
        while (wizard.currentStepFlow.value.currentStep != PageModel.Personality) wizard.goNext()
        awaitMain(15_000) { tap(screen.requireView(), "Description") }
        // The Description button swaps the wizard for the editor fragment in the same container.
        val editor = awaitOnMain { activity.supportFragmentManager.findFragmentById(R.id.container) as? app.teltario.TeltaRioFragment }
        awaitMain(15_000) { nodes(editor.requireView()).any { it.config.contains(SemanticsActions.SetText) } }
        nodes(editor.requireView()).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("a shy knight"))
        awaitMain(15_000) { tap(editor.requireView(), "Save") }
        // `===` checks that the same wizard fragment instance is back. The editor's text has been
        // taken into wizard.botName.
        awaitMain(15_000) { activity.supportFragmentManager.findFragmentById(R.id.container) === screen && wizard.botName == "a shy knight" }
        assertEquals(PageModel.Personality, wizard.currentStepFlow.value.currentStep)
        // The prompt page's field holds it.
        while (wizard.currentStepFlow.value.currentStep != PageModel.Prompt) wizard.goNext()
        // The prompt field is prefilled with the description from the editor.
        awaitMain(15_000) { nodes(screen.requireView()).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "a shy knight" } }
    }

    @Test
    fun theStepsLeaveOutWhatTheParamsAlreadyHold() {
        // All eight steps, in the order a new bot with nothing handed in goes through them.
        val full = listOf(
            PageModel.NameAndGender, PageModel.Avatar, PageModel.Voice, PageModel.Personality,
            PageModel.Bio, PageModel.Prompt, PageModel.Greeting, PageModel.Visibility,
        )
        assertEquals(full, host(NewChatBot(isPublic = null, avatar = null)).steps)
        // An avatar handed in skips the avatar step; a visibility handed in skips the last one.
        val given = host(NewChatBot(isPublic = true, avatar = Uri.parse("content://media/1")))
        // Two steps fewer: six remain, NameAndGender, Voice, Personality, Bio, Prompt and
        // Greeting.
        assertEquals(full - PageModel.Avatar - PageModel.Visibility, given.steps)
        // The avatar that was handed in is held in avatarFlow, ready for when the bot is saved.
        assertEquals(Uri.parse("content://media/1"), given.avatarFlow.value)
        // Editing a bot goes through every step, starting from its saved name and gender.
        val edit = host(EditBotParams(savedBot(isDraft = false)))
        assertEquals(full, edit.steps)
        // An edit starts from the saved bot's fullName and its gender, so "female" becomes
        // Gender.FEMALE.
        assertEquals("Mira" to Gender.FEMALE, edit.nameFlow.value to edit.genderFlow.value)
        assertTrue(edit.isEditOnly)
        // Only a non-draft bot is edit-only; a draft is still treated as being created.
        assertFalse(host(EditBotParams(savedBot(isDraft = true))).isEditOnly)
    }

    @Test
    fun backAndNextMoveOneStepAndShowTheirButtons() {
        val wizard = host(NewChatBot(isPublic = null, avatar = null))
        val first = wizard.currentStepFlow.value
        // The first step shows a close button, but no back button and no title.
        assertEquals(listOf(false, true, false), listOf(first.hasBackButton, first.hasCloseButton, first.titleVisible))
        wizard.goNext()
        assertEquals(PageModel.Avatar, wizard.currentStepFlow.value.currentStep)
        // Progress is the 1-based position over the step count: the second of eight steps gives
        // 2/8 = 0.25.
        assertEquals(2f / wizard.steps.size, wizard.currentStepFlow.value.progress)
        assertTrue(wizard.currentStepFlow.value.hasBackButton)
        wizard.goBack()
        // goBack gives a state equal to the first one, with the same step and the same buttons.
        assertEquals(first, wizard.currentStepFlow.value)
        // The last step has no close button.
        while (wizard.currentStepFlow.value.currentStep != PageModel.Visibility) wizard.goNext()
        assertFalse(wizard.currentStepFlow.value.hasCloseButton)
    }

    @Test
    fun aFailedAvatarSaveKeepsTheAvatarStepAndFreesTheWizard() {
        val wizard = host(EditBotParams(savedBot(isDraft = false)))
        // Moves to Avatar so that the avatar view model works against this host's current step.
        wizard.goNext()
        val step = GlobalContext.get().get<app.avatar.CreateBotAvatarViewModel> { parametersOf(wizard) }
        step.load()
        // The presets must be loaded before one can be chosen.
        awaitMain(15_000) { step.isInitialized }
        step.selectPreset(step.presetsState.value.first())
        // The bot to edit is not on the server: the upload fails and the step stays.
        step.e().launch { step.saveBotAvatar() }
        // The flag is already true right after the launch.
        assertTrue(wizard.isSubmitting.value)
        awaitMain(15_000) { !wizard.isSubmitting.value }
        assertEquals(PageModel.Avatar, wizard.currentStepFlow.value.currentStep)
        // A failed upload sends no avatar-chosen event.
        assertTrue(tracker.events.none { it.eventName == "create_bot_avatar_chosen" })
    }

    @Test
    fun aFailedSaveKeepsTheNameStepAndFreesTheWizard() {
        val wizard = host(EditBotParams(savedBot(isDraft = false)))
        val nameStep = GlobalContext.get().get<BotNameGenderViewModel> { parametersOf(wizard) }
        // The bot to edit is not on the server: the save fails and nothing moves on.
        val failure = runCatching { runBlocking { nameStep.saveBotNameAndGender("Mira Sol", Gender.FEMALE) } }
        assertTrue(failure.isFailure)
        assertFalse(wizard.isSubmitting.value)
        assertEquals(PageModel.NameAndGender, wizard.currentStepFlow.value.currentStep)
        // The name flow keeps the saved "Mira"; a failed save does not apply "Mira Sol".
        assertEquals("Mira", wizard.nameFlow.value)
    }

    @Test
    fun theGreetingStepWritesAGreetingForTheChosenGenderToTheUser() {
        val wizard = host(NewChatBot(isPublic = null, avatar = null))
        val koin = GlobalContext.get()
        // Saving the name and gender makes the draft bot, which the greeting step needs before it
        // can generate.
        runBlocking { koin.get<BotNameGenderViewModel> { parametersOf(wizard) }.saveBotNameAndGender("Orin", Gender.MALE) }
        val greetingStep = koin.get<CreateBotGreetingViewModel> { parametersOf(wizard) }
        // The greeting step starts generating on its own; the wait ends once text has arrived.
        awaitMain(15_000) { greetingStep.greetingState.textFlow.value.isNotEmpty() }

        // The bot's owner is the signed-in user, whose name the greeting uses.
        val me = backend.state.user(backend.state.bots.getValue(wizard.botId!!).ownerId)
        val userName = me.profile.str(stubs.backend.BackendState.P_FULLNAME)
        // For a MALE bot the greeting uses "guy"; the FEMALE call below gives "girl".
        assertEquals("Hey $userName, I'm the guy you've been waiting for.", greetingStep.greeting)
        assertFalse(greetingStep.isGeneratingFlow.value)

        // Asks again with a different gender than the one saved, and the text is replaced.
        runBlocking { greetingStep.generateGreeting(Gender.FEMALE) }
        awaitMain(15_000) { "girl" in greetingStep.greetingState.textFlow.value }
        assertEquals("Hey $userName, I'm the girl you've been waiting for.", greetingStep.greetingState.textFlow.value)
    }

    @Test
    fun aGreetingThatCouldNotBeGeneratedCanBeAskedForAgain() {
        val (screen, wizard) = openWizard()
        runBlocking { GlobalContext.get().get<BotNameGenderViewModel> { parametersOf(wizard) }.saveBotNameAndGender("Orin", Gender.MALE) }
        // With the server out of reach the generation fails; the greeting page's Regenerate still asks again.
        backend.close()
        val greetingStep = I4.h_2.V(screen, CreateBotGreetingViewModel::class) { parametersOf(wizard) } as CreateBotGreetingViewModel
        // The failed generation throws to the caller rather than being swallowed.
        assertTrue(runCatching { runBlocking { greetingStep.generateGreeting(Gender.MALE) } }.isFailure)
        while (wizard.currentStepFlow.value.currentStep != PageModel.Greeting) wizard.goNext()
        // The page's Regenerate is still tappable after a failure, and tapping it sends its event.
        awaitMain(15_000) { tap(screen.requireView(), "Regenerate") }
        awaitMain(15_000) { tracker.events.any { it.eventName == "create_bot_greeting_regenerate_clicked" } }
    }

    @Test
    fun aFailedGreetingGenerationLeavesTheGeneratingState() {
        val wizard = host(NewChatBot(isPublic = null, avatar = null))
        backend.close()
        val greetingStep = GlobalContext.get().get<CreateBotGreetingViewModel> { parametersOf(wizard) }
        assertTrue(runCatching { runBlocking { greetingStep.generateGreeting(Gender.MALE) } }.isFailure)
        // A failure resets the generating flag, so the page does not stay in a loading state.
        assertFalse(greetingStep.isGeneratingFlow.value)
    }

    @Test
    fun theNameStepMayGoOnOnceAGenderAndANameAreThere() {
        val nameStep = GlobalContext.get().get<BotNameGenderViewModel> { parametersOf(host(EditBotParams(savedBot(isDraft = true)))) }
        // Keeps a collector on uiState for the whole test, so its value follows the gender and
        // name changes below.
        nameStep.e().launch { nameStep.uiState.collect { } }
        // The draft's saved name fills the field before the cases below run.
        awaitMain(15_000) { nameStep.nameState.textFlow.value == "Mira" }
        // Sets the gender and the name, runs pending main-thread work, and returns whether the
        // step lets the user go on.
        fun canGoOn(gender: Gender?, name: String): Any? {
            nameStep.genderFlow.value = gender
            nameStep.nameState.updateText(name)
            shadowOf(Looper.getMainLooper()).idle()
            return nameStep.uiState.value
        }
        // No gender blocks going on, and so does a name of only spaces. Only a gender together
        // with a non-blank name allows it.
        assertEquals(listOf(false, false, true), listOf(canGoOn(null, "Ana"), canGoOn(Gender.FEMALE, "   "), canGoOn(Gender.FEMALE, "Ana")))
    }

    @Test
    fun theVisibilityChoiceReachesTheServer() {
        val wizard = host(NewChatBot(isPublic = null, avatar = null))
        val koin = GlobalContext.get()
        runBlocking { koin.get<BotNameGenderViewModel> { parametersOf(wizard) }.saveBotNameAndGender("Kai", Gender.MALE) }
        val step = koin.get<CreateBotVisibilityViewModel> { parametersOf(wizard) }
        // A new bot is offered as public.
        assertEquals(listOf(BotVisibility.PUBLIC to true, BotVisibility.PRIVATE to false), step.items.value.map { it.visibility to it.isSelected })

        runBlocking { step.saveVisibilityChoice(true) }
        assertTrue(backend.state.bots.getValue(wizard.botId!!).isPublic)
        // last is used because the event is only checked for its latest value.
        assertEquals(mapOf("is_public" to true), tracker.events.last { it.eventName == "create_bot_visibility_chosen" }.params)
        // An edited private bot starts on private.
        val edit = koin.get<CreateBotVisibilityViewModel> { parametersOf(host(EditBotParams(savedBot(isDraft = false)))) }
        // The edited bot has isPublic false, so the PRIVATE item is the selected one.
        assertEquals(listOf(false, true), edit.items.value.map { it.isSelected })
    }

    /**
     * A saved bot the stub server has no record of, so any server save for it fails. isDraft
     * decides isEditOnly, and age 25 lies in the Young group.
     */
    private fun savedBot(isDraft: Boolean) = SavedBot(
        botId = 404, userId = 405, fullName = "Mira", gender = "female", avatarUrl = "", age = 25, voiceId = 0,
        interestsIds = emptyList(), bio = "", prompt = "", isPublic = false, isDraft = isDraft, presets = emptyList(),
        greeting = "Hello",
    )
}
