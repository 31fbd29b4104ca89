/*
 * Dispatches one of four deferred jobs chosen by the integer kind: 0 launches a trusted web
 * activity fallback strategy, 1 runs an on-device click prediction and records it, 2 hands an
 * event to a datatransport backend and reports the outcome to a schedule callback, and any other
 * value initializes an analytics client from persisted state. The four untyped fields are cast
 * differently in each branch, so if kind and the captured values don't match, the task fails with
 * ClassCastException when it runs. The secondary constructor sets kind 3 with a null call factory
 * and a null user id, so it takes the initialization branch and restores the user id from storage.
 */
package app.tasks

import android.util.Log
import app.analytics.AmplitudeClient
import app.analytics.AmplitudeException
import app.analytics.LazyCallFactory
import app.browser.FallbackLaunchParams
import app.callbacks.StoreResetCallback
import app.crash2.CrashGuard
import app.device.DeviceInfo
import app.http.UserProperties
import app.init.InitTask
import app.ml.NativeBridge
import app.ml.PredictionEventType
import app.providers.ProviderLambda
import app.sdk.SdkContext
import app.sdk.util.SdkUtils
import app.suggestedevents.FeatureExtractor
import app.suggestedevents.PredictionHistory
import app.suggestedevents.ViewClickListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.androidbrowserhelper.trusted.TwaLauncher
import identity.Identity
import injection.Provider2
import injection.ScopedProvider
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

/**
 * Runs one of several deferred jobs; [kind] selects the job and the other
 * fields carry its captured values.
 */
class BackgroundTask(
    val kind: Int,
    val owner: Any?,
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The launcher supplies the context and provider package. The fallback strategy,
                // its launch params and the completion runnable come from the other fields, and
                // the last two may be null.
                val launcher = owner as TwaLauncher
                val context = launcher.mContext
                val providerPackage = launcher.mProviderPackage
                (primary as TwaLauncher.FallbackStrategy).launch(
                    context,
                    secondary as FallbackLaunchParams?,
                    providerPackage,
                    extra as Runnable?
                )
                return
            }
            1 -> {
                val viewData = owner as JSONObject
                val buttonText = primary as String
                val listener = secondary as ViewClickListener
                val pathId = extra as String
                // When the crash guard has flagged ViewClickListener, the whole prediction is
                // skipped.
                if (!CrashGuard.isObjectCrashing(ViewClickListener::class.java)) {
                    try {
                        try {
                            // The app name is lowercased with the default locale and feeds both
                            // the dense and the text features.
                            val appName = SdkUtils.getAppName(SdkContext.getApplicationContext())
                                .lowercase(Locale.getDefault())
                            val denseFeatures = FeatureExtractor.getDenseFeatures(appName, viewData)
                            val textFeature = FeatureExtractor.getTextFeature(buttonText, listener.activityName, appName)
                            // Without dense features nothing is predicted or recorded.
                            if (denseFeatures != null) {
                                val predictions = NativeBridge.predict(
                                    PredictionEventType.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // One feature row is submitted, so only the first prediction
                                    // is read. It is recorded under pathId even when it is
                                    // "other", but only other labels go on to processing.
                                    val predictedEvent = predictions[0]
                                    PredictionHistory.addPrediction(pathId, predictedEvent)
                                    if (predictedEvent != "other") {
                                        FeatureExtractor.processPredictedResult(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // prediction failures are ignored
                        }
                    } catch (t: Throwable) {
                        // The inner catch absorbs every Exception, so only Throwables that are not
                        // Exceptions, such as Errors, reach the crash guard here.
                        CrashGuard.handleThrowable(ViewClickListener::class.java, t)
                    }
                }
                return
            }
            2 -> {
                val transportContext = primary as TransportContext
                val callback = secondary as TransportScheduleCallback
                val event = extra as EventInternal
                val scheduler = owner as DefaultScheduler
                val logger = DefaultScheduler.LOGGER
                try {
                    // An unregistered backend name is reported through the callback as an
                    // IllegalArgumentException instead of being thrown.
                    val backend: TransportBackend? = scheduler.backendRegistry.get(transportContext.backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + transportContext.backendName + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.decorate(event)
                        // The decorated event, not the original one, goes into the guarded
                        // critical section, and the success callback fires only after that section
                        // returns.
                        scheduler.guard.runCriticalSection(
                            com.google.firebase.remoteconfig.a_2(scheduler, transportContext, decorated, 3)
                        )
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, the decoration or the critical section is
                    // logged and passed to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
                return
            }
            else -> {
                val client = owner as AmplitudeClient
                val callFactory = primary as UserProperties?
                val userId = secondary as String?
                val instance = extra as AmplitudeClient
                // The flag is set only at the very end, so a failed attempt leaves it false and a
                // later run starts over, while a successful one makes every later run a no-op.
                if (!client.initialized) {
                    try {
                        if (callFactory == null) {
                            // Without a supplied factory, a provider is built, wrapped in a
                            // ScopedProvider unless it already is one, and then made lazy.
                            var provider: Provider2 = ProviderLambda(20)
                            if (provider !is ScopedProvider) {
                                val scoped = ScopedProvider()
                                scoped.instance = ScopedProvider.UNINITIALIZED
                                scoped.delegate = provider
                                provider = scoped
                            }
                            client.callFactory = LazyCallFactory(provider)
                        } else {
                            client.callFactory = callFactory
                        }
                        val context = client.context
                        // The device info is attached to the client before the device id is
                        // derived and before prefetch is called on it.
                        val deviceInfo = DeviceInfo(0.toByte(), 7)
                        deviceInfo.context = context
                        deviceInfo.locationListening = client.locationListening
                        client.deviceInfo = deviceInfo
                        client.deviceId = client.initializeDeviceId()
                        client.deviceInfo.prefetch()
                        // A supplied user id overwrites the stored one. Without one, the id is
                        // read back from the key-value store while holding the store's lock.
                        if (userId != null) {
                            instance.userId = userId
                            client.dbHelper.insertOrReplaceKeyValue("user_id", userId)
                        } else {
                            val store = client.dbHelper
                            val storedUserId = synchronized(store) {
                                store.getValue("store", "user_id") as String?
                            }
                            instance.userId = storedUserId
                        }
                        val store = client.dbHelper
                        val optOut = synchronized(store) {
                            store.getValue("long_store", "opt_out") as Long?
                        }
                        // Only a stored value of exactly 1 means opted out; a missing value or any
                        // other number gives false.
                        client.optOut = optOut != null && optOut == 1L
                        // A value of -1 means there is no previous session. For example, a stored
                        // 42 sets both previousSessionId and sessionId to 42, while a missing key
                        // leaves sessionId unchanged.
                        val previousSessionId = client.readLong(-1L, "previous_session_id")
                        client.previousSessionId = previousSessionId
                        if (previousSessionId >= 0L) {
                            client.sessionId = previousSessionId
                        }
                        // When nothing is stored, the sequence number defaults to 0 and the event
                        // ids and the time default to -1.
                        client.sequenceNumber = client.readLong(0L, "sequence_number")
                        client.lastEventId = client.readLong(-1L, "last_event_id")
                        client.lastIdentifyId = client.readLong(-1L, "last_identify_id")
                        client.lastEventTime = client.readLong(-1L, "last_event_time")
                        client.dbHelper.resetCallback = StoreResetCallback(client, instance, false, 16)
                        client.connector.eventBridge.setEventReceiver(InitTask(client, 2))
                        val identityStore = client.connector.identityStore
                        val deviceId = client.deviceId
                        // The identity starts with an empty property map and uses the deviceId
                        // computed above.
                        val userProperties = HashMap<String, Any>()
                        // The identity uses the instance's userId, whether supplied or restored
                        // from the store.
                        identityStore.setIdentity(Identity(userProperties, instance.userId, deviceId))
                        client.initialized = true
                    } catch (e: AmplitudeException) {
                        Log.e("u4.i", "Failed to initialize Amplitude SDK due to: " + e.message)
                        // On failure the API key on instance is cleared and initialized stays
                        // false.
                        instance.apiKey = null
                    }
                }
                return
            }
        }
    }

    /**
     * Builds an initialization task with kind 3, no call factory and no user id, so the stored
     * user id is restored.
     */
    constructor(client: AmplitudeClient, instance: AmplitudeClient) : this(3, client, null, null, instance)
}
