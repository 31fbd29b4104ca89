/*
 * Forwards analytics events and user properties to Amplitude and Firebase, writing a debug log
 * line for each. logEvent2 does the sending, turning an event's data map into a nested JSONObject
 * for Amplitude and a flattened Bundle for Firebase. Batch events instead go to EventBatchAppender
 * on the app coroutine scope under batchLock, and saveEventBatch sends a stored batch as one event
 * and then deletes it from the batch database.
 */
package app.di

import android.os.Bundle
import android.util.Log
import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import app.di.EventBatchAppender
import app.chat.compose2.ComposeUtils
import app.data.entity.BatchEventEntity
import app.startup.AppCoroutineScope
import app.ui.shared.runInTransaction
import com.amplitude.api.AmplitudeClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.cytero.rolechat.data.database.analytics.EventBatchDatabase
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

class EventSessionManager(
    override val amplitude: AmplitudeClient,
    override val firebaseAnalytics: FirebaseAnalytics,
    private val appCoroutineScope: AppCoroutineScope,
    val database: EventBatchDatabase
) : AnalyticsTracker {

    /** Appends one batch event at a time, so two appends never read the same stored batch. */
    private val batchLock = Mutex()

    /**
     * The batch is sent first and its database row deleted only afterwards, so a stored batch is
     * removed only after it has been handed to the trackers.
     */
    suspend fun saveEventBatch(entity: BatchEventEntity, partial: Boolean) {
        // A partial flush is reported under a suffixed name, e.g. a batch named "x" is sent as
        // "x_partial".
        val eventName = if (partial) {
            "${entity.eventName}_partial"
        } else {
            entity.eventName
        }
        val payload = mapOf("events" to entity.events)

        logEvent2(
            AnalyticsEvent(
                eventName = eventName,
                events = payload,
                withAmplitude = entity.withAmplitude,
                attributionIds = entity.attributionIds
            )
        )

        val dao = database.eventBatchDao()
        // Deletion is keyed by the unsuffixed name, so a partial send clears the same stored batch
        // as a full one.
        val eventName2 = entity.eventName
        runInTransaction(dao.database) { dao.deleteEventBatch(eventName2) }
    }

    /**
     * Recursively converts a data map into a JSONObject, keeping numbers, booleans and JSON values
     * as they are, nesting inner maps and turning anything else into its string form.
     */
    private fun toJsonObject(map: Map<String, Any>): JSONObject {
        val json = JSONObject()
        for ((key, value) in map) {
            val serialized = when (value) {
                is JSONObject -> value
                is JSONArray -> value
                is Int, is Long, is Float, is Double -> value
                is Boolean -> value
                is Map<*, *> -> {
                    // If converting the nested map throws, the whole nested map is stored as its
                    // toString() text instead of an object.
                    runCatching {
                        @Suppress("UNCHECKED_CAST")
                        toJsonObject(value as Map<String, Any>)
                    }.getOrElse {
                        value.toString()
                    }
                }

                else -> value.toString()
            }
            json.put(key, serialized)
        }
        return json
    }

    /**
     * Flattens nested maps into one Bundle by joining keys with underscores, e.g. mapOf("a" to
     * mapOf("b" to 1)) puts the Int 1 under "a_b"; prefix is "" at the top level.
     */
    private fun flattenIntoBundle(map: Map<String, Any>, prefix: String, out: Bundle) {
        for ((key, value) in map) {
            val nextPrefix = prefix + key
            ComposeUtils.requireOrReport((prefix.length + key.length) <= 40) { "Firebase accepts event params only under 40 symbols; current: $prefix$key" }
            when (value) {
                is Int, is Long, is Float, is Double -> putBundleValue(out, nextPrefix, value)
                is Boolean -> putBundleValue(out, nextPrefix, value)
                is Map<*, *> -> {
                    // On failure, any keys the nested map already wrote stay in the Bundle, and
                    // its string form is also added under the unsuffixed name.
                    runCatching {
                        @Suppress("UNCHECKED_CAST")
                        flattenIntoBundle(value as Map<String, Any>, "${prefix}${key}_", out)
                    }.getOrElse {
                        putBundleValue(out, nextPrefix, value.toString())
                    }
                }

                else -> putBundleValue(out, nextPrefix, value.toString())
            }
        }
    }

    /**
     * Values of other types are ignored, but the callers here only pass numbers, booleans and
     * strings.
     */
    private fun putBundleValue(out: Bundle, key: String, value: Any) {
        when (value) {
            is Int -> out.putInt(key, value)
            is Long -> out.putLong(key, value)
            is Float -> out.putFloat(key, value)
            is Double -> out.putDouble(key, value)
            is Boolean -> out.putBoolean(key, value)
            is String -> out.putString(key, value)
        }
    }

    override fun trackEvent(event: AnalyticsEvent) {
        // Batch events are not sent now; they are appended under "<name>_batch", e.g. "open"
        // becomes "open_batch", in a launched coroutine so the caller returns at once.
        if (event.batch) {
            val batchEventName = buildString {
                append(event.eventName)
                append("_batch")
            }
            this.appCoroutineScope.launch {
                batchLock.withLock { EventBatchAppender(this@EventSessionManager, batchEventName, event).run() }
            }
        } else {
            logEvent2(event)
        }
    }

    override fun setUserProperty(property: UserProperty) {
        val value = property.value
        val name = property.name
        if (property.withAmplitude) {
            amplitude.setUserProperties(JSONObject(mapOf(name to value)))
        }
        if (property.sendToFirebase) {
            firebaseAnalytics.setUserProperty(name, value)
        }
        Log.d("Analytics", "Property set: $name, with value: $value")
    }

    private fun logEvent2(event: AnalyticsEvent) {
        val eventName = event.eventName
        // An empty data map is treated like no data: both trackers get null properties and the log
        // line leaves out the data part.
        val eventData = event.events.takeIf { it.isNotEmpty() }
        // The Firebase call sits inside this check too, so an event without withAmplitude reaches
        // neither tracker and is only logged.
        if (event.withAmplitude) {
            val amplitudeEvents = eventData?.let { toJsonObject(it) }
            amplitude.logEvent(
                eventName,
                amplitudeEvents,
                null,
                System.currentTimeMillis(),
                false
            )
            val firebaseEvents = eventData?.let {
                Bundle().apply {
                    flattenIntoBundle(it, "", this)
                }
            }
            firebaseAnalytics.logEvent(eventName, firebaseEvents)
        }

        val message = buildString {
            append("Event sent: $eventName")
            if (!eventData.isNullOrEmpty()) {
                append(", with data: $eventData")
            }
            event.attributionIds?.takeIf { it.isNotEmpty() }?.let { ids ->
                val labels = ids.joinToString(prefix = "[", postfix = "]", separator = ", ")
                append(", with attributionIds: $labels")
            }
        }
        Log.d("Analytics", message)
    }
}
