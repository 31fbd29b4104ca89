/*
 * Drives the onboarding view model, imported as OnboardingNavigationManager, inside the onboarding
 * Koin scope and reads the scope's Session to see the current step after each action. Each test
 * first registers the screens with the ScreenRegistry, because the manager resolves steps through
 * it. The tests cover three paths: a granted notification permission skips the permission step, a
 * refused permission is logged as an analytics property, and the gems step appears after the
 * permission only while the profile is not lifetime-paid.
 */
package onboarding

import app.analytics4.AgeChosenEvent
import app.analytics4.ChatActionsChosenEvent
import app.analytics4.ChatOptions
import app.analytics4.GemsPurchased
import app.analytics4.PushPermissionGrantedEvent
import app.billing2.GemsPurchasedInfo
import app.di.ProfileRepository
import app.profile4.Advertising
import android.Manifest
import onboarding6.NotificationPermissionViewModel
import onboarding6.disableNotificationsAction
import org.robolectric.shadows.ShadowLog
import org.robolectric.RuntimeEnvironment
import app.analytics4.ObjectiveSettingScreen
import app.di.OnboardingRepository
import app.di4.OnBoardingHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.ScreenRegistry
import navigation.registerScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import wizard.Session
import app.analytics4.OnboardingViewModel as OnboardingNavigationManager

@RunWith(RobolectricTestRunner::class)
class OnboardingNavigatorTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun withTheNotificationPermissionGrantedTheChatOptionsSkipThePermissionStepAndFinish() = runBlocking {
        val koin = GlobalContext.get()
        koin.get<ScreenRegistry>().registerScreens(koin)
        // Grants POST_NOTIFICATIONS on the Robolectric application, so the permission already
        // counts as given when the chat options are chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Stores advertising data naming the first bot on the server, which sends the age answer
        // on to the chat options.
        koin.get<OnboardingRepository>().storeUserData(Advertising(backend.state.bots.keys.first()))
        // getOrCreateScope returns the existing scope for this id if there is one, so the manager
        // and the Session read here belong to the same scope.
        val scope = koin.getOrCreateScope("OnboardingScopeId", named<OnboardingScope>())
        val manager = scope.get<OnboardingNavigationManager>()
        // An advertised bot leads from the age to the chat options.
        manager.handleAction(AgeChosenEvent("25"))
        assertEquals(ChatOptions.INSTANCE, scope.get<Session>().current)

        manager.handleAction(ChatActionsChosenEvent.instance)
        // After the chat actions, shouldShowOnBoarding is false, meaning onboarding is recorded as
        // finished without the permission step.
        assertFalse(koin.get<OnBoardingHolder>().shouldShowOnBoarding())
    }

    @Test
    fun skippingTheNotificationPermissionRecordsItDeniedAndStillFinishes() = runBlocking {
        val koin = GlobalContext.get()
        koin.get<ScreenRegistry>().registerScreens(koin)
        val step = koin.getOrCreateScope("OnboardingScopeId", named<OnboardingScope>()).get<NotificationPermissionViewModel>()
        step.disableNotificationsAction()
        // The refusal is checked through Robolectric's captured log under the "Analytics" tag, by
        // its exact message.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "Property set: push_permission, with value: denied" })
        assertFalse(koin.get<OnBoardingHolder>().shouldShowOnBoarding())
    }

    @Test
    fun aStoredWebPurchaseOpensTheGemsStepAfterThePermissionButAPremiumProfileGetsTheObjectives() = runBlocking {
        val koin = GlobalContext.get()
        koin.get<ScreenRegistry>().registerScreens(koin)
        val profiles = koin.get<ProfileRepository>()
        // A stored purchase of 150 gems for "4.99" should reappear as the GemsPurchased step with
        // the same values.
        profiles.gemsPurchasedInfoStorage.save(GemsPurchasedInfo(150, "4.99"))
        val scope = koin.getOrCreateScope("OnboardingScopeId", named<OnboardingScope>())
        val manager = scope.get<OnboardingNavigationManager>()
        manager.handleAction(PushPermissionGrantedEvent.instance)
        assertEquals(GemsPurchased(150, "4.99"), scope.get<Session>().current)

        // Marks the current user as lifetime-paid on the server, then forces a refresh so the
        // repository holds the premium profile. After that, the same event leads to the objectives
        // instead of the gems step.
        backend.state.user(profiles.fetchCurrentProfile(forceRefresh = true).id).lifetimePaid = true
        profiles.fetchCurrentProfile(forceRefresh = true)
        manager.handleAction(PushPermissionGrantedEvent.instance)
        assertEquals(ObjectiveSettingScreen.instance, scope.get<Session>().current)
    }
}
