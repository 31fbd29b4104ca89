package app.analytics

/**
 * One analytics event: its name, its parameters, whether it goes to the analytics services at all
 * ([withAmplitude]), the attribution ids it also counts for, and whether it is collected into a
 * batch before it is sent. Callers build it under the names below.
 */
class AnalyticsEvent(
    name: String,
    params: Map<String, Any> = emptyMap(),
    val withAmplitude: Boolean = true,
    val attributionIds: Array<String>? = null,
    val batch: Boolean = false,
) {
    constructor(eventName: String, params: Map<String, Any>) : this(name = eventName, params = params)

    constructor(eventName: String, events: Map<String, Any>, withAmplitude: Boolean, attributionIds: Array<String>?) :
        this(name = eventName, params = events, withAmplitude = withAmplitude, attributionIds = attributionIds)

    val eventName: String = name

    val params: Map<String, Any> = params

    val events: Map<String, Any> get() = params
}
