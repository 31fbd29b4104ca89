package app.analytics

/**
 * One analytics event: its name, its parameters, whether it goes to the analytics services at all
 * ([withAmplitude]), the attribution ids it also counts for, and whether it is collected into a
 * batch before it is sent.
 */
class AnalyticsEvent(
    val eventName: String,
    val events: Map<String, Any> = emptyMap(),
    val withAmplitude: Boolean = true,
    val attributionIds: Array<String>? = null,
    val batch: Boolean = false,
) {
    constructor(name: String, params: Map<String, Any>) : this(eventName = name, events = params)

    val params: Map<String, Any> get() = events
}
