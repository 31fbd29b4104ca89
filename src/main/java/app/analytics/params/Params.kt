package app.analytics.params

/** The parameters of an analytics event that carries one value under [key]. */
fun paramsOf(key: String, value: Any): Map<String, Any> = mapOf(key to value)
