/*
 * Turns an incoming deep link into billing, onboarding and navigation updates for one chosen
 * character. handleDeeplink first stops on payment links, then decodes the JSON according to the
 * deep link value. For "web2wave" and "web2app", the link's property is a JSON string that is
 * decoded a second time; for any other value, the property is the character id itself. Each branch
 * yields the decoded link and a character id, which is sent to stats and then either loaded as an
 * onboarding bot or opened as a profile, depending on sign-in state.
 */
package app.deeplink

import sideeffect.SideEffectHandler
//PENDING import app.billing.model.GemsPaywallSideEffectHandler
import app.billing2.BillingInfo
import app.billing2.BillingType
import app.billing2.GemsPurchasedInfo
import app.destination.Profile
import app.di4.AuthRepositoryHolder
import app.di4.AuthSessionRefresher
import app.di4.DeeplinkAnalyticsTracker
import app.di4.OnBoardingStatusHolder
import app.di4.OnboardingBotLoader
import app.di4.ProfilePreferenceSetter
import app.di4.StatsRepositoryHolder5
import app.di4.StatsRepositoryHolderR2
import app.profile.share.BillingInfoDeps
import app.profile.share.GemsInfoDeps
import app.profile.share.SaveUserProfileUseCase
import app.profile4.OnboardingPreference
import app.startup.AppCoroutineScope
import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import navigation2.ScreenNavigator
import org.json.JSONObject

class DeeplinkProcessor(
    val appCoroutineScope: AppCoroutineScope,
    val router: ScreenNavigator,
    val sendDeeplinkOpenedStatsInteractor: DeeplinkAnalyticsTracker,
    val sendDeeplinkErrorStatsInteractor: StatsRepositoryHolder5,
    val isSignedInInteractor: AuthRepositoryHolder,
    val waitUntilOnboardingFinishedInteractor: OnBoardingStatusHolder,
    val setAdvertisingOnboardingBotIdInteractor: OnboardingBotLoader,
    val sendAdvertisingCharacterSelectedStatsInteractor: StatsRepositoryHolderR2,
    val updateBillingUserIdInteractor: BillingInfoDeps,
    val updateCurrentProfileInteractor: SaveUserProfileUseCase,
    val waitUntilSignedInInteractor: AuthSessionRefresher,
    val updateGemsBalanceFromWebFunnelInteractor: GemsInfoDeps,
    val setOnboardingAdditionalPreferenceInteractor: ProfilePreferenceSetter,
    private val processors: List<SideEffectHandler>,
) {

    /**
     * Null error or status values are left out of the params, so two nulls send the event with an
     * empty map.
     */
    fun reportDeeplinkError(error: String?, status: String?) {
        sendDeeplinkErrorStatsInteractor.trackEvent(
            "deeplink_error",
            params = buildMap {
                error?.let { put("error", it) }
                status?.let { put("status", it) }
            }
        )
    }

    suspend fun handleDeeplink(deepLinkValue: String, deepLinkJson: JSONObject) {
        // The first processor is enough: a link containing "payment" is logged and ends handling
        // without decoding. With an empty processors list the body never runs, and such a link
        // goes on to the decoding below.
        for (processor in processors) {
            if (deepLinkValue.contains("payment")) {
                Log.i(
                    "OneTimePaymentDeeplinkProcessor",
                    "deep link value = $deepLinkValue, deeplink json = $deepLinkJson",
                )
//PENDING                processor as GemsPaywallSideEffectHandler
//PENDING
//PENDING                val interactor = processor.interactor
//PENDING                when {
//PENDING                    deepLinkValue.contains("success") -> interactor.completeTransaction()
//PENDING                    deepLinkValue.contains("failure") -> interactor.cancelTransaction()
//PENDING                }
                return
            }
        }

        // Json that ignores unknown keys
        val json = Json { ignoreUnknownKeys = true }
        // howDidYouFindProfile is the character id that the stats call, bot loading and the
        // Profile screen all use.
        val (appsflyerDeepLink: AppsflyerDeepLink<*>, howDidYouFindProfile)
            = if (deepLinkValue == "web2wave") {
            // A decode failure in this branch is not caught here, so it leaves handleDeeplink.
            val deepLink = json.decodeFromString<AppsflyerDeepLink<String>>(deepLinkJson.toString())
            val property = json.decodeFromString<Web2WaveProperty>(deepLink.property)
            val userId = property.userId
            updateBillingUserIdInteractor.updateBillingUserId(
                BillingInfo(userId = userId, billingType = BillingType.WAVE)
            )

            // Gems are credited only when present and above zero, and a missing price is sent as
            // "unknown".
            property.gems
                ?.takeIf { gems -> gems > 0 }
                ?.let { gems ->
                    updateGemsBalanceFromWebFunnelInteractor.updateGemsBalanceFromWebFunnel(
                        gemsInfo = GemsPurchasedInfo(
                            gems,
                            property.gemsPrice ?: "unknown",
                        )
                    )
                }

            property.genre?.let { genre ->
                setOnboardingAdditionalPreferenceInteractor.setPreference(
                    OnboardingPreference.OnboardingGenre,
                    genre,
                )
            }

            // Hair wins over bot id. "Blonde" lowercases to a known colour and its id is used. An
            // unknown colour maps to 0, is dropped by takeIf, and a bot id "42" then gives 42L;
            // with neither, the id is 0L. A non-numeric bot id throws from toLong.
            val characterToSelect = property.hair
                ?.takeIf { hair -> hair.isNotEmpty() }
                ?.let { hair ->
                    parseHairColorId(hair).takeIf { id -> id != 0L }
                }
                ?: property.botId?.takeIf { botId -> botId.isNotEmpty() }?.toLong()
                ?: 0L

            deepLink to characterToSelect
        } else if (deepLinkValue == "web2app") {
            val deepLink = json.decodeFromString<AppsflyerDeepLink<String>>(
                deepLinkJson.toString()
            )
            val property = json.decodeFromString<Web2AppProperty>(deepLink.property)

            // Only the first matching case runs, so when both ids are present only the Stripe
            // billing update happens.
            when {
                property.stripeUserId != null -> {
                    val stripeUserId = property.stripeUserId
                    updateBillingUserIdInteractor.updateBillingUserId(
                        BillingInfo(
                            userId = stripeUserId,
                            billingType = BillingType.STRIPE,
                        )
                    )
                }

                property.paymentUserId != null -> {
                    // Launched on the app scope rather than awaited, so handleDeeplink continues
                    // without waiting for deepLinkSendCoroutine.
                    appCoroutineScope.launch {
                        deepLinkSendCoroutine(property)
                    }
                }
            }

            property.genre?.let { genre ->
                setOnboardingAdditionalPreferenceInteractor.setPreference(
                    OnboardingPreference.OnboardingGenre,
                    genre
                )
            }

            // Same order as the web2wave branch: a known hair colour first, then a numeric bot id,
            // then 0L.
            val characterToSelect = property.hair
                ?.takeIf { hair -> hair.isNotEmpty() }
                ?.let { hair ->
                    parseHairColorId(hair).takeIf { id -> id != 0L }
                }
                ?: (property.botId?.takeIf { id -> id.isNotEmpty() }?.toLong())
                ?: 0L

            deepLink to characterToSelect
        } else {
            try {
                val deepLink = json.decodeFromString<AppsflyerDeepLink<Long>>(deepLinkJson.toString())
                deepLink to deepLink.property

            } catch (t: Throwable) {
                // Any decode failure ends handling here, before stats are sent or navigation
                // happens.
                Log.d(
                    "Appsflyer",
                    "Invalid deeplink format: with deeplinkValue=$deepLinkValue" +
                            " and deeplinkJson=$deepLinkJson "
                )

              return
            }
        }

        val serializerMap: Map<String, String> = appsflyerDeepLink.params
        sendDeeplinkOpenedStatsInteractor.trackDeeplinkOpened(
            deeplinkPrefix = appsflyerDeepLink.deeplinkValue,
            deeplink = appsflyerDeepLink.link,
            deeplinkParams = serializerMap,
            userId = howDidYouFindProfile,
        )

        // An anonymous user gets the character as an onboarding bot, with the campaign name or
        // "unknown" as advertising id, and returns without navigating. Any other user reaches the
        // profile only after waitUntilOnboardingFinished returns.
        when {
            isSignedInInteractor.isSignedInAnonymously() -> {
                val advertisingId = appsflyerDeepLink.campaignName ?: "unknown"

                sendAdvertisingCharacterSelectedStatsInteractor.sendAdvertisingCharacterSelectedStats(
                    preferenceId = howDidYouFindProfile,
                    advertisingId = advertisingId,
                )

                setAdvertisingOnboardingBotIdInteractor.loadOnboardingBot(botId = howDidYouFindProfile)

                return
            }

            else -> waitUntilOnboardingFinishedInteractor.waitUntilOnboardingFinished()
        }

        // Show the profile page of the selected character
        router.replaceScreen(
            Profile(howDidYouFindProfile)
        )
    }


    /**
     * Preference ids of the characters a deeplink can select by hair colour; 0 for an unknown colour.
     */
    private companion object {
        /**
         * Matching goes through lowercase, so "Redhead" and "REDHEAD" give the same id.
         */
        private fun parseHairColorId(hair: String) = when (hair.lowercase()) {
            "black" -> 2296841L
            "brunette" -> 2296840L
            "redhead" -> 2296842L
            "blonde" -> 2296843L
            else -> 0L
        }
    }
}
