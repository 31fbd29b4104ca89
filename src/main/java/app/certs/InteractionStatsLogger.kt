/*
 * Turns a chat message send into analytics events passed to the injected tracker. The sender's
 * ordinal picks the event: ordinals 1, 2 and 3 build a message_sent event, ordinals 0, 4 and 5
 * build message_sent_interactive, and any other ordinal sends nothing. Source and type are always
 * included, and friend and group chat ids only when they are non-null.
 */
package app.certs

import app.analytics.AnalyticsEvent
import app.chat5.ChatMessageSender
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin

class InteractionStatsLogger(
    private val statsRepository: AnalyticsTracker
) {
    fun logMessageEvent(
        friendId: Long?,
        screenSource: ParcelableOrigin,
        type: ChatMessageSender,
        groupChatId: String?,
        value: String?
    ) {
        val typeValue = type.value
        // sender types are grouped by their declaration order
        when (type.ordinal) {
            // Built with withAmplitude true and the fixed attribution id array; the value argument
            // is ignored on this branch.
            1, 2, 3 -> {
                val event = AnalyticsEvent(
                    "message_sent",
                    params {
                        "source" pairs screenSource.name
                        "type" pairs typeValue
                        // A null friendId adds no friend_id key at all rather than a null entry;
                        // group_chat_id below works the same way.
                        friendId?.let {
                            "friend_id" pairs it
                        }
                        groupChatId?.let {
                            "group_chat_id" pairs it
                        }
                    },
                    withAmplitude = true,
                    attributionIds = arrayOf("k1cq75")
                )
                statsRepository.trackEvent(event)
                // Non-text types are tracked twice, once with withAmplitude true and once with it false.
                // TEXT gets only the first.
                if (type != ChatMessageSender.TEXT) {
                    statsRepository.trackEvent(AnalyticsEvent(event.eventName, event.params, false, event.attributionIds))
                }
            }
            0, 4, 5 -> {
                // Lowercased before tracking, so "Yes" and "yes" are logged as the same value;
                // null stays null and adds no value key.
                val value = value?.lowercase()
                // No withAmplitude or attribution ids are passed, so the event keeps
                // AnalyticsEvent's defaults for them, and it is tracked only once.
                val event = AnalyticsEvent(
                    "message_sent_interactive",
                    params {
                        "type" pairs typeValue
                        "source" pairs screenSource.name
                        friendId?.let {
                            "friend_id" pairs it
                        }
                        groupChatId?.let {
                            "group_chat_id" pairs it
                        }
                        value?.let { "value" pairs it }
                    }
                )
                statsRepository.trackEvent(event)
            }
        }
    }
}
