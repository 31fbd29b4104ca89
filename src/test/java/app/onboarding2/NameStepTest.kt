package app.onboarding2

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import app.auth.AuthProvider
import app.analytics4.Nickname
import app.di.EntryStore
import app.di.OnboardingRepository
import app.di.ProfileRepository
import app.profile4.LookingForOption
import app.di.RecordingTracker
import app.onboarding.validation.NicknameValidator
import app.onboarding8.StepPoliciesFragment
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import onboarding2.AgeStepFragment
import onboarding2.validateAge
import onboarding2.OnboardingViewModel as AgeViewModel
import app.onboarding8.googleSignIn
import app.onboarding8.ActivityRepository
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import onboarding.tapTab
import testing.texts
import onboarding.OnboardingFragment
import onboarding.OnboardingScope
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendState
import java.time.Duration
import app.onboarding8.OnboardingViewModel as SignInViewModel
import testing.awaitMain
import testing.googleAccountResult
import testing.nodes
import testing.drawnContrast
import org.robolectric.annotation.GraphicsMode
import testing.text
import testing.tap
import org.junit.Rule
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class NameStepTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val tracker = RecordingTracker()

    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        tracker.install()
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun step(host: Fragment): Fragment? = host.childFragmentManager.fragments.lastOrNull { it.isResumed }

    /** Taps the control that shows [text]. */
    private fun tap(step: Fragment, text: String) {
        assertTrue(text, tap(step.requireView(), text))
        looper.idle()
    }

    /** Types [text] into the step's name field and taps its continue button. */
    private fun enterName(step: Fragment, text: String) {
        val field = nodes(step.requireView()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        looper.idle()
        assertTrue(tap(step.requireView(), step.getString(R.string.common_continue)))
    }

    /** Starts the app as a new user and signs in with Google's account screen answering with a chosen account. */
    private fun signedInAtTheNameStep(beforeSignIn: () -> Unit = {}): Fragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        beforeSignIn()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        assertTrue(host is OnboardingFragment)
        awaitMain(20_000, 200) { step(host) is StepPoliciesFragment }

        step(host)!!.getViewModel<SignInViewModel>().googleSignIn(ActivityRepository(AuthProvider.Android))
        awaitMain(20_000, 200) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val screen = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, googleAccountResult("g-7"))

        // The gender step follows sign-in; the name step applies its answer to the profile.
        awaitMain(20_000, 200) { step(host) is onboarding4.OnboardingFragment }
        tap(step(host)!!, step(host)!!.getString(R.string.common_gender_female))
        awaitMain(20_000, 200) { step(host) is NameStepFragment }
        // The host's progress bar is at the name step's slot.
        assertEquals(0.125f, (host as OnboardingFragment).viewModel.progressFlow.value)
        return step(host)!!
    }

    private fun me(): BackendState.User = backend.state.users.values.single { it.login?.startsWith("firebase:") == true }

    private fun nameStepFinished() = tracker.events.any { it.eventName == "on_boarding_event" && it.params["event"] == "nickname_name_chosen" }

    @Test
    fun afterGoogleSignInAndTheGenderStepTheNameStepSavesTheNameANicknameAndTheGenderAndReportsTheStepDone() {
        val step = signedInAtTheNameStep()
        enterName(step, "  Ann Reader ")
        awaitMain(20_000, 200) { nameStepFinished() }

        // The name is saved trimmed; the profile keeps a nickname the server accepts.
        assertEquals("Ann Reader", me().profile.str(BackendState.P_FULLNAME))
        assertTrue(me().nickname, me().nickname.matches(NicknameValidator.NICKNAME_PATTERN))
        assertEquals("female", me().profile.str(BackendState.P_GENDER))
    }

    @Test
    fun aRotationAtTheNameStepShowsItAgainAndKeepsTheWizardThere() {
        signedInAtTheNameStep()
        controller.recreate()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.container)!!
        // The splash's page, restored with the host, isn't shown in the step's place (it would end again and rewind to sign-in).
        awaitMain(20_000, 200) { step(host) != null }
        looper.idleFor(Duration.ofSeconds(6))
        assertTrue(step(host).toString(), step(host) is NameStepFragment)
        assertEquals(Nickname.INSTANCE, GlobalContext.get().getScope("OnboardingScopeId").get<wizard.Session>().current)
    }

    @Test
    fun aUserWhoSavedANameBeforeFindsItInTheField() {
        // An onboarding left after the name step: the account's profile already keeps a name.
        val step = signedInAtTheNameStep {
            val uid = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-g-7", null)).result.user!!.uid
            FirebaseAuth.getInstance().signOut()
            synchronized(backend.state) { backend.state.newUser("ann_reader", "Ann Reader", "female").login = "firebase:$uid" }
        }
        awaitMain(20_000, 200) {
            nodes(step.requireView()).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Ann Reader" }
        }
        // Once the profile has filled it, the field may be edited.
        assertTrue(GlobalContext.get().getScope("OnboardingScopeId").getViewModel<NicknameViewModel>(owner = { ViewModelOwner.from(step) }).isNicknameEditable.value)
    }

    @Test
    fun theNameStepGivesAnAccountWithoutAPhotoOneOfItsAiPictures() {
        // An account that made AI pictures before (the AI-image screen) and has no photo.
        val pictures = listOf("https://example.com/ai-1.png", "https://example.com/ai-2.png")
        val step = signedInAtTheNameStep {
            val uid = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-g-7", null)).result.user!!.uid
            FirebaseAuth.getInstance().signOut()
            synchronized(backend.state) { backend.state.newUser("ann_reader", "Ann Reader", "female").also { it.login = "firebase:$uid"; it.aiAvatars += pictures } }
        }
        enterName(step, "Ann Reader")
        awaitMain(20_000, 200) { me().profile.str(BackendState.P_AVATAR) in pictures }
        val avatar = me().profile.str(BackendState.P_AVATAR)
        awaitMain(20_000, 200) { runBlocking { GlobalContext.get().get<ProfileRepository>().fetchCurrentProfile() }.avatar == avatar }
    }

    @Test
    fun aNameTheRulesRejectOrTheServerRefusesShowsItsMessageAndTheStepStays() {
        val step = signedInAtTheNameStep()
        val fullNameBefore = me().profile.str(BackendState.P_FULLNAME)

        enterName(step, "A")
        awaitMain(20_000, 200) {
            nodes(step.requireView()).any { it.text() == step.getString(R.string.input_min_length_validation_error, "2") }
        }
        looper.idle()
        assertEquals(fullNameBefore, me().profile.str(BackendState.P_FULLNAME))
        assertTrue(!nameStepFinished())

        enterName(step, "Ann 😀")
        awaitMain(20_000, 200) {
            nodes(step.requireView()).any { it.text() == step.getString(R.string.input_emoji_validation_error) }
        }
        assertTrue(!nameStepFinished())

        // A save the server refuses (another user took the profile's nickname) shows the network notice; Continue tries again.
        val other = synchronized(backend.state) { backend.state.newUser(me().nickname, "Other", "male") }
        enterName(step, "Ann Reader")
        awaitMain(20_000, 200) { org.robolectric.shadows.ShadowToast.showedToast(step.getString(R.string.common_network_error)) }
        assertEquals(fullNameBefore, me().profile.str(BackendState.P_FULLNAME))
        assertTrue(!nameStepFinished())
        synchronized(backend.state) { backend.state.users.remove(other.id) }
        enterName(step, "Ann Reader")
        awaitMain(20_000, 200) { nameStepFinished() }
        assertEquals("Ann Reader", me().profile.str(BackendState.P_FULLNAME))
    }

    @Test
    fun theStepKeepsTheProfilesNicknameOnlyWhileItPassesTheNicknameRules() = runBlocking {
        val koin = GlobalContext.get()
        val profiles = koin.get<ProfileRepository>()
        val me = backend.state.user(profiles.fetchCurrentProfile(forceRefresh = true).id)
        val viewModel = koin.getOrCreateScope("OnboardingScopeId", named<OnboardingScope>()).get<NicknameViewModel>()

        // A nickname the server took but the app's rules refuse (under 4 characters) is replaced by a generated one.
        me.profile[BackendState.P_NICKNAME] = "abc"
        profiles.fetchCurrentProfile(forceRefresh = true)
        assertTrue(viewModel.submitGeneratedNickname())
        assertTrue(me.nickname, me.nickname.matches(Regex("user_\\d+")))

        // A free nickname that passes the rules stays.
        me.profile[BackendState.P_NICKNAME] = "reader_one"
        profiles.fetchCurrentProfile(forceRefresh = true)
        assertTrue(viewModel.submitGeneratedNickname())
        assertEquals("reader_one", me.nickname)
        assertEquals(false, viewModel.loadingFlow.value)
    }

    @Test
    fun withAnAdvertisedBotTheChatOptionsAndTheNotificationPermissionFollowTheAgeAndLeadHome() {
        val koin = GlobalContext.get()
        // The link names the character by its profile id (the id a link opens as a profile once onboarding is done).
        val bot = backend.state.bots.values.first().userId
        // The install's advertising link, as AppsFlyer resolves it (its servers can't be reached here), stores the bot.
        val host = signedInAtTheNameStep {
            val link = org.json.JSONObject("""{"media_source":"ads","deep_link_value":"character","deep_link_sub1":$bot,"deep_link_sub2":"spring"}""")
            koin.get<app.startup.DeeplinkListener>().onDeepLinking(
                com.appsflyer.deeplink.DeepLinkResult(com.appsflyer.deeplink.DeepLink.AFInAppEventType(link), null))
            awaitMain(20_000, 200) { runBlocking { koin.get<OnboardingRepository>().fetchUserData() }?.profileId == bot }
        }.requireParentFragment()
        enterName(step(host)!!, "Ann Reader")
        awaitMain(20_000, 200) { step(host) is AgeStepFragment }
        // The name step puts the advertised character on the profile.
        assertEquals(bot, me().profile.long(BackendState.P_ONBOARDING_BOT))
        val field = step(host)!!.requireView().findViewById<EditText>(R.id.input_field)
        field.setText("25")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)

        awaitMain(20_000, 200) { step(host) is onboarding3.ComposeScreenFragment }
        tap(step(host)!!, step(host)!!.getString(R.string.on_boarding_chat_options_voice))
        tap(step(host)!!, step(host)!!.getString(R.string.on_boarding_chat_options_photos))
        tap(step(host)!!, step(host)!!.getString(R.string.common_continue))
        awaitMain(20_000, 200) { tracker.events.any { it.eventName == "chat_options_set" } }
        assertEquals(listOf("photos", "voice"), koin.get<EntryStore>().preferences["onboarding_preferred_features"])
        assertEquals(true, runBlocking { koin.get<OnboardingRepository>().fetchOnboardingData() }.preferVoiceMessages)

        // The permission isn't granted, so its step follows; its answer is recorded and onboarding ends.
        awaitMain(20_000, 200) { step(host) is onboarding6.NotificationPermissionFragment }
        step(host)!!.requireView().findViewById<android.widget.Button>(R.id.allow_button).performClick()
        val activity = controller.get()
        awaitMain(20_000, 200) { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        awaitMain(20_000, 200) {
            activity.supportFragmentManager.findFragmentById(R.id.container) is app.home2.HomeFragment
        }
        assertTrue(me().events.toString(), "onboarding_finished" in me().events)

        // Home shows Explore with the chat onboarding's card, the advertised character, and stays there until it is used.
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as app.home2.HomeFragment
        val feed = home.childFragmentManager.fragments.filterIsInstance<app.cards.SuggestedFriendsFragment>().single { it.isResumed }
        awaitMain(20_000, 200) { "Start chatting" in texts(feed.requireView()) }
        home.tapTab("Profile")
        assertTrue(feed.isResumed)
        // The card opens the character's chat, in which the character writes its greeting, and ends the chat onboarding.
        assertTrue(tap(feed.requireView(), "Start chatting"))
        awaitMain(20_000, 200) { activity.supportFragmentManager.findFragmentById(R.id.container)?.tag == "chat" }
        awaitMain(20_000, 200) { synchronized(backend.state) { backend.state.directChat(me().id, bot).messages.isNotEmpty() } }
        awaitMain(20_000, 200) { runBlocking { !koin.get<app.di4.OnboardingFlowProvider>().observeOnboarding().first() } }
    }

    @Test
    fun aWebLinkWithAHairColourTheAppDoesntListSelectsItsBot() {
        val koin = GlobalContext.get()
        val bot = backend.state.bots.values.first().userId
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val sub1 = org.json.JSONObject().put("user_id", "web-7").put("hair", "silver").put("bot_id", "$bot").toString()
        val link = org.json.JSONObject().put("media_source", "web").put("deep_link_value", "web2wave").put("deep_link_sub1", sub1)
        koin.get<app.startup.DeeplinkListener>().onDeepLinking(
            com.appsflyer.deeplink.DeepLinkResult(com.appsflyer.deeplink.DeepLink.AFInAppEventType(link), null))
        awaitMain(20_000, 200) { runBlocking { koin.get<OnboardingRepository>().fetchUserData() }?.profileId == bot }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun gemsBoughtOnTheWebFollowTheAdvertisedBotsChatOptionsAndAreClaimedOnTheServer() {
        val koin = GlobalContext.get()
        val bot = backend.state.bots.values.first().userId
        // The web funnel's link (AppsFlyer's resolved web2wave link) stores the bought gems and the bot.
        val host = signedInAtTheNameStep {
            val sub1 = org.json.JSONObject().put("user_id", "web-7").put("bot_id", "$bot").put("gems", 150).put("gems_price", "4.99").toString()
            val link = org.json.JSONObject().put("media_source", "web").put("deep_link_value", "web2wave").put("deep_link_sub1", sub1)
            koin.get<app.startup.DeeplinkListener>().onDeepLinking(
                com.appsflyer.deeplink.DeepLinkResult(com.appsflyer.deeplink.DeepLink.AFInAppEventType(link), null))
            awaitMain(20_000, 200) { koin.get<ProfileRepository>().getPurchasedGems()?.count == 150 }
        }.requireParentFragment()
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        enterName(step(host)!!, "Ann Reader")
        awaitMain(20_000, 200) { step(host) is AgeStepFragment }
        val field = step(host)!!.requireView().findViewById<EditText>(R.id.input_field)
        field.setText("25")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        awaitMain(20_000, 200) { step(host) is onboarding3.ComposeScreenFragment }
        tap(step(host)!!, step(host)!!.getString(R.string.common_continue))

        // Notifications are allowed and the profile isn't premium: the gems step shows the bought gems.
        awaitMain(20_000, 200) { step(host) is onboarding.gems.GemsPurchasedFragment }
        assertTrue(nodes(step(host)!!.requireView()).any { it.text() == "150" })
        assertTrue(drawnContrast(step(host)!!.requireView(), step(host)!!.getString(R.string.onboarding_gems_purchased_title)) >= 3)
        val before = me().gems
        tap(step(host)!!, step(host)!!.getString(R.string.common_claim))
        awaitMain(20_000, 200) {
            controller.get().supportFragmentManager.findFragmentById(R.id.container) is app.home2.HomeFragment
        }
        assertEquals(before + 150, me().gems)
        assertEquals(null, koin.get<ProfileRepository>().getPurchasedGems())
        assertTrue(tracker.events.any { it.eventName == "payment_completed" && it.params["price"] == "4.99" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterTheNameStepTheAgeObjectivesInterestsAndAvatarStepsFollowAndLeadHome() {
        val host = signedInAtTheNameStep().requireParentFragment()
        // The steps' texts are readable on what is drawn under them.
        assertTrue(drawnContrast(step(host)!!.requireView(), "What is your name?") >= 3)
        assertTrue(drawnContrast(step(host)!!.requireView(), step(host)!!.getString(R.string.on_boarding_step_your_name_input_hint)) >= 3)
        enterName(step(host)!!, "Ann Reader")
        awaitMain(20_000, 200) { step(host) is AgeStepFragment }
        val title = step(host)!!.requireView().findViewById<TextView>(R.id.title_view)
        assertEquals("How old are you?", title.text.toString())
        // The title (its accent word, the first commit's #E494FF, too) and the age are readable on what is drawn under them.
        val drawing = android.graphics.Bitmap.createBitmap(title.rootView.width, title.rootView.height, android.graphics.Bitmap.Config.ARGB_8888)
        title.rootView.draw(android.graphics.Canvas(drawing))
        val under = IntArray(2).also(title::getLocationInWindow).let { drawing.getPixel(it[0] + 1, it[1] + 1) }
        val accent = (title.text as android.text.Spanned).getSpans(0, title.length(), android.text.style.ForegroundColorSpan::class.java).single().foregroundColor
        val ages = step(host)!!.requireView().findViewById<EditText>(R.id.input_field).currentTextColor
        assertTrue(listOf(title.currentTextColor, accent, ages).all { androidx.core.graphics.ColorUtils.calculateContrast(it, under) >= 3 })

        val field = step(host)!!.requireView().findViewById<EditText>(R.id.input_field)
        field.setText(" 2 5 ")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        awaitMain(20_000, 200) { me().profile.int(BackendState.P_AGE) == 25 }

        // With no advertised bot the objectives step follows; the chosen option is kept as the user's answer.
        awaitMain(20_000, 200) { step(host) is app.onboarding5.OnboardingFragment }
        assertTrue(drawnContrast(step(host)!!.requireView(), step(host)!!.getString(R.string.on_boarding_objectives_love)) >= 3)
        tap(step(host)!!, step(host)!!.getString(R.string.on_boarding_objectives_love))
        tap(step(host)!!, step(host)!!.getString(R.string.common_continue))
        awaitMain(20_000, 200) { tracker.events.any { it.eventName == "objectives_set" } }
        val koin = GlobalContext.get()
        assertEquals(listOf(LookingForOption.FindLove), runBlocking { koin.get<OnboardingRepository>().fetchOnboardingData() }.lookingFor)
        assertEquals(listOf("find_love"), koin.get<EntryStore>().preferences["onboarding_what_are_you_looking_for"])

        // The interests follow the objectives, and the avatar step, whose Create finishes onboarding, follows them.
        awaitMain(20_000, 200) { step(host) is onboarding5.InterestsStepFragment && texts(step(host)!!.requireView()).any { it.endsWith("Music") } }
        tap(step(host)!!, texts(step(host)!!.requireView()).first { it.endsWith("Music") })
        tap(step(host)!!, step(host)!!.getString(R.string.interests_save))
        awaitMain(20_000, 200) { step(host) is app.avatar.picker.AvatarPickerFragment }
        assertEquals(listOf("2"), me().interests)
        tap(step(host)!!, step(host)!!.getString(R.string.avatar_picker_create))

        // Onboarding finishes on the server and Home replaces it.
        awaitMain(20_000, 200) {
            controller.get().supportFragmentManager.findFragmentById(R.id.container) is app.home2.HomeFragment
        }
        assertTrue(me().events.toString(), "onboarding_finished" in me().events)
        assertTrue(!koin.get<app.di4.OnBoardingHolder>().shouldShowOnBoarding())
        assertTrue(runBlocking { koin.get<OnboardingRepository>().isOnboardingInsideChatShown() })
        // The onboarding steps' scope is closed once Home is shown.
        awaitMain(20_000, 200) { koin.getScopeOrNull("OnboardingScopeId") == null }
    }

    @Test
    fun anAgeTheServerRefusesShowsTheNetworkNoticeAndTheSameAgeCanBeSentAgain() {
        val host = signedInAtTheNameStep().requireParentFragment()
        enterName(step(host)!!, "Ann Reader")
        awaitMain(20_000, 200) { step(host) is AgeStepFragment }

        // Another user takes the profile's nickname, so the server refuses the profile's update.
        val other = synchronized(backend.state) { backend.state.newUser(me().nickname, "Other", "male") }
        val field = step(host)!!.requireView().findViewById<EditText>(R.id.input_field)
        field.setText("25")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        awaitMain(20_000, 200) { org.robolectric.shadows.ShadowToast.showedToast(host.getString(R.string.common_network_error)) }
        assertEquals(0, me().profile.int(BackendState.P_AGE))
        assertTrue(step(host) is AgeStepFragment)

        // Once the server takes it again, the same age sent again is saved and the step goes on.
        synchronized(backend.state) { backend.state.users.remove(other.id) }
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        awaitMain(20_000, 200) { step(host) is app.onboarding5.OnboardingFragment }
        assertEquals(25, me().profile.int(BackendState.P_AGE))
    }

    @Test
    fun aTooYoungAgeShowsTheRulesMessageAsABannerOverTheScreen() {
        val host = signedInAtTheNameStep().requireParentFragment()
        enterName(step(host)!!, "Ann Reader")
        awaitMain(20_000, 200) { step(host) is AgeStepFragment }

        val field = step(host)!!.requireView().findViewById<EditText>(R.id.input_field)
        val scope = step(host)!!.viewLifecycleOwner.lifecycleScope.coroutineContext.job
        val running = scope.children.count()
        field.setText("15")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val content = host.requireActivity().findViewById<ViewGroup>(android.R.id.content)
        awaitMain(20_000, 200) {
            content.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text?.toString() ==
                host.getString(R.string.on_boarding_step_age_small_error)
        }
        // Another too-young age while it shows asks for the same message, which updates that banner.
        field.setText("14")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // It hides after its time and doesn't come back when the screen is resumed.
        awaitMain(20_000, 200) { content.findViewById<View>(R.id.notificationInAppTitleTextView) == null }
        // Neither request is left waiting.
        assertEquals(running, scope.children.count())
        controller.pause().resume()
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(content.findViewById<View>(R.id.notificationInAppTitleTextView) == null)
    }

    @Test
    fun anAgeUnderEighteenOrNoNumberIsNotSaved() = runBlocking {
        val koin = GlobalContext.get()
        val profiles = koin.get<ProfileRepository>()
        val me = backend.state.user(profiles.fetchCurrentProfile(forceRefresh = true).id)
        me.profile[BackendState.P_AGE] = 30
        val viewModel = koin.getOrCreateScope("OnboardingScopeId", named<OnboardingScope>()).get<AgeViewModel>()

        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val errors = mutableListOf<String?>()
        val job = viewModel.e().launch { viewModel.stateHolder.sharedEvents.collect { errors += it } }
        looper.idle()

        // Too young and too old: the rule's message is shown and the age stays.
        viewModel.e().launch { viewModel.validateAge("17".toIntOrNull()) }
        awaitMain(20_000, 200) { app.getString(R.string.on_boarding_step_age_small_error) in errors }
        looper.idle()
        assertEquals(onboarding2.ButtonType.AgeRestricted, viewModel.state.value.type)
        viewModel.e().launch { viewModel.validateAge("101".toIntOrNull()) }
        awaitMain(20_000, 200) { app.getString(R.string.on_boarding_step_age_big_error) in errors }
        assertEquals(30, me.profile.int(BackendState.P_AGE))

        // Text that is no number gives an empty error (the field only shakes) and saves nothing; a real age is saved.
        viewModel.e().launch { viewModel.validateAge("abc".toIntOrNull()) }
        awaitMain(20_000, 200) { "" in errors }
        assertEquals(30, me.profile.int(BackendState.P_AGE))
        viewModel.e().launch { viewModel.validateAge("41".toIntOrNull()) }
        awaitMain(20_000, 200) { me.profile.int(BackendState.P_AGE) == 41 }
        job.cancel()
    }
}
