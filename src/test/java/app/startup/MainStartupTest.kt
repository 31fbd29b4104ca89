/*
 * Starts MainActivity under Robolectric against the stubbed backend and checks the work that
 * begins at start-up. This covers push-token registration, subscription sync, language change,
 * scheduled-push opening, attribution, payment, deep links and screenshot tracking. Each test
 * seeds state through Koin or the backend, calls start(), and feeds in an outside event: an
 * activity result, an SDK callback or a content change. It then polls with awaitOnMain or
 * awaitMain until the backend state or the recording tracker shows the effect. setUp installs the
 * tracker and skips onboarding before every test, so start() does not land in onboarding.
 */
package app.startup

import testing.awaitMain
import testing.awaitOnMain
import testing.googleAccountResult
import app.auth.AuthProvider
import app.auth.AuthRepository
import app.di.BlockedProfilesRepository
import app.di4.LogoutInteractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import navigation2.ScreenNavigator
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import android.app.Activity
import app.profile5.ProfileFragment
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.json.JSONObject
import app.billing2.BillingInfo
import app.billing2.ClientStatusException
import app.billing2.Subscription
import app.di.BillingRepository
import com.cytero.rolechat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertFalse
import app.billing2.BillingType
import app.di.RecordingTracker
import app.locale.StorageType
import app.model.screen.BankAccountSource
import app.profile4.ChangeLanguage
import app.repository.ActivityRepository
import app.storage.Storage
import com.cytero.rolechat.MainActivity
import kotlinx.coroutines.runBlocking
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.StorageFactory
import stubs.backend.BackendRule
import stubs.backend.BackendState

/** MainActivity's view model starts the start-up jobs and relays the screens' requests to the activity. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MainStartupTest {
    /**
     * Supplies the stubbed backend. Tests read its state, under its lock, to see what the app
     * sent.
     */
    @get:Rule val app = BackendRule()
    private val backend get() = app.backend
    private val tracker = RecordingTracker()
    /**
     * A getter, so each access reads the Koin context that is current when the test runs.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        // Installed before any activity starts, so events sent during start-up are caught.
        tracker.install()
        skipOnboarding()
    }

    /**
     * setup() runs create, start and resume, so start-up jobs have begun before this returns. The
     * optional intent carries extras such as a scheduled push's id.
     */
    private fun start(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun thePushTokenIsRegisteredAndTheBlocksFetchedForEachSignedInUser() = runBlocking {
        // The token is written before start, so the start-up registration has a token to send.
        koin.get<Storage<String>>(named("FCM_TOKEN_STORAGE_QUALIFIER")).write("push-token-7")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val activity = start()
        // Backend state is read under its lock while the app's requests may change it. This finds
        // the user the device started as.
        val device = awaitOnMain(10_000) { synchronized(backend.state) { backend.state.users.values.firstOrNull { "push-token-7" in it.deviceTokens } } }
        // The device's user blocks a character and logs out; then another user signs in with Google.
        val blocks = koin.get<BlockedProfilesRepository>()
        // Blocks the first bot's owner, giving the block list an entry that must be gone after the
        // next sign-in.
        blocks.blockProfile(backend.state.bots.values.first().userId)
        koin.get<LogoutInteractor>().logout()
        // signIn waits for the account screen's result, so it runs in its own coroutine while this
        // one watches for that screen.
        val signIn = launch { koin.get<AuthRepository>().signIn(AuthProvider.Android) }
        var screen = shadowOf(activity).nextStartedActivityForResult
        // yield lets the sign-in coroutine, which shares runBlocking's thread, run until it starts
        // the account screen.
        while (screen == null) { yield(); screen = shadowOf(activity).nextStartedActivityForResult }
        // Answers the account screen with a successful result built by googleAccountResult.
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, googleAccountResult("g-2"))
        signIn.join()
        // !== excludes the first user by identity, so this finds a second user that now holds the
        // same token.
        val google = awaitOnMain(10_000) { synchronized(backend.state) { backend.state.users.values.firstOrNull { it !== device && "push-token-7" in it.deviceTokens } } }
        // The new user's login must be of the firebase: kind.
        assertTrue(google.login!!.startsWith("firebase:"))
        // The block list must be empty for the new user. runBlocking is needed because the poll
        // lambda cannot suspend.
        awaitMain(10_000) { runBlocking { blocks.blockedProfilesFlow.first() }.isEmpty() }
    }

    @Test
    fun theSubscriptionSyncReportsTheSignedInUser() {
        // Billing info stored in persistent storage before start gives the start-up sync a
        // customer id, cus_1, to send.
        koin.get<StorageFactory>(named(storage.StorageType.PERSISTENT)).storage(BillingInfo::class.java, "billing_info_storage", null)
            .write(BillingInfo("cus_1", BillingType.STRIPE))
        start()
        val event = awaitOnMain(10_000) { tracker.events.firstOrNull { it.eventName == "tech_send_user_id_to_stripe" } }
        // single asserts that exactly one distinct user holds tokens. Its id must be the one sent
        // as chachat_user_id.
        val me = backend.state.tokens.values.toSet().single()
        assertEquals(me.toString(), event.params["chachat_user_id"])
        assertEquals("cus_1", event.params["stripe_user_id"])
        // The customer id must also be stored on that user's backend profile, not only in the
        // event.
        assertEquals("cus_1", synchronized(backend.state) { backend.state.user(me).profile.str(BackendState.P_STRIPE_USER) })
    }

    @Test
    fun aLanguagePickedOnAScreenBecomesTheAppLanguage() {
        start()
        // Emits the request as a screen would. The next assertion shows BankAccountSource being
        // tracked as source profile.
        runBlocking { koin.get<ActivityRepository>().events.emit(ChangeLanguage(StorageType.EN, BankAccountSource)) }
        val event = awaitOnMain(10_000) { tracker.events.firstOrNull { it.eventName == "app_language_selected" } }
        assertEquals(mapOf("language" to "en", "source" to "profile"), event.params)
        // The choice must also reach the app-wide locale list.
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun openingAScheduledPushMarksItOpened() {
        // These extras mark the launch as a tap on scheduled push push-3 of type 4.
        val intent = Intent().putExtra("param_scheduled_notification_id", "push-3")
            .putExtra("param_scheduled_notification_type_id", 4).putExtra("param_scheduled_notification_type", "reminder")
        start(intent)
        // The backend must record the open as the event opened:push-3 on some user.
        assertNotNull(awaitOnMain(10_000) { synchronized(backend.state) { backend.state.users.values.firstOrNull { "opened:push-3" in it.events } } })
        assertEquals(4, tracker.events.single { it.eventName == "delayed_push_clicked" }.params["typeId"])
    }

    @Test
    fun aNonOrganicInstallMarksTheUserAttributed() {
        start()
        // Calls the AppsFlyer conversion callback directly, with a non-organic status.
        koin.get<AttributionListener>().onConversionDataSuccess(mutableMapOf("af_status" to "Non-organic"))
        awaitOnMain(10_000) { tracker.events.firstOrNull { it.eventName == "user_attribution_success" } }
        val profile = runBlocking { koin.get<app.di.ProfileRepository>().fetchCurrentProfile(true) }
        // The current profile must then carry deeplink_info with af_callback set to true.
        assertEquals("{\"af_callback\":true}", profile.additionalPreferences!!["deeplink_info"])
    }

    @Test
    fun aPurchaseShowsThePaymentSheetWhoseFailureEndsItUnpaid() {
        val activity = start()
        val billing = koin.get<BillingRepository>()
        // Buys the first product of the default list on the IO dispatcher, because purchaseProduct
        // waits for the payment sheet that this thread answers. runCatching turns the outcome into
        // the exception thrown, or null.
        val plan = runBlocking { billing.loadProducts("default") }.first() as Subscription
        val purchase = CoroutineScope(Dispatchers.IO).async { runCatching { billing.purchaseProduct("default", plan.productId) }.exceptionOrNull() }
        // Waits for both a started activity and a subscriber to the activity commands, so the
        // result arrives only once something is listening for it.
        val sheet = awaitOnMain(10_000) { shadowOf(activity).nextStartedActivityForResult?.takeIf { koin.get<ActivityRepository>().commands.subscriptionCount.value > 0 } }
        // The sheet closes without the SDK's answer, which the SDK reports as a failure.
        shadowOf(activity).receiveResult(sheet.intent, Activity.RESULT_CANCELED, null)
        // getCompleted is called only after isCompleted, because it throws on a Deferred that has
        // not finished.
        val error = awaitOnMain(10_000) { purchase.takeIf { it.isCompleted }?.getCompleted() }
        // The failure carries the billing error message as its status code, and the backend's only
        // subscription must stay unpaid.
        assertEquals(R.string.error_message_billing, (error as ClientStatusException).statusCode)
        assertFalse(backend.state.subscriptions.values.single().paid)
    }

    @Test
    fun aLinkToACharacterOpensItsProfileForASignedInUser() {
        // Signs in with a Google credential before start, so the character link is handled for a
        // signed-in user.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-1", null))
        val activity = start()
        // The first bot's id goes into deep_link_sub1. The profile must open with that id as its
        // argument.
        val bot = backend.state.bots.keys.first()
        val link = JSONObject("""{"media_source":"ads","deep_link_value":"character","deep_link_sub1":$bot}""")
        // Calls the listener as the deep-link SDK would, wrapping the link as an in-app event.
        koin.get<DeeplinkListener>().onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(link), null))
        val profile = awaitOnMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) as? ProfileFragment }
        assertEquals(bot, profile.requireArguments().getLong("profile_id_arg"))
    }

    @Test
    fun aWebFunnelLinkStoresItsPaymentAccountOnTheProfile() {
        start()
        val property = JSONObject().put("email", "ann@example.org").put("payment_provider", "paddle").put("payment_user_id", "pay-7")
        // The payment account travels as JSON text nested inside deep_link_sub1.
        val link = JSONObject().put("media_source", "web").put("deep_link_value", "web2app").put("deep_link_sub1", property.toString())
        koin.get<DeeplinkListener>().onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(link), null))
        // The user is found by payment user id, since the link names no user. The stored provider
        // must match too.
        val me = awaitOnMain(10_000) { synchronized(backend.state) { backend.state.users.values.firstOrNull { it.profile.str(BackendState.P_PAYMENT_USER) == "pay-7" } } }
        assertEquals("paddle", me.profile.str(BackendState.P_PAYMENT_PROVIDER))
    }

    @Test
    fun aScreenshotIsTrackedWithTheScreenShown() {
        val activity = start()
        // Waits for the home tab tag, which the screenshot event must report as its source.
        val tab = awaitOnMain(10_000) { koin.get<ScreenNavigator>().homeTag }
        // Registers the gallery under the media authority, so the app's query about the changed
        // image reaches it.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // The system saves a screenshot to the gallery.
        activity.contentResolver.notifyChange(Uri.parse("content://media/external/images/media/7"), null)
        val event = awaitOnMain(10_000) { tracker.events.firstOrNull { it.eventName == "screenshot_captured" } }
        assertEquals(tab, event.params["source"])
    }

    /** The gallery, whose pictures are named as the system names a screenshot. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row whatever is asked, so any image the app looks up has a screenshot-style
         * name. The other operations do nothing.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DISPLAY_NAME)).apply { addRow(arrayOf("Screenshot_20261218-034500.png")) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
