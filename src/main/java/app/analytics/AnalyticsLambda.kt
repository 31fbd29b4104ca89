package app.analytics

import org.json.JSONObject

/** Transforms used when event parameters are built as JSON text. */
object AnalyticsLambda {
    /** A preset's name as a JSON string, so that presets joined in brackets parse as a JSON array. */
    val PresetToJson: (String) -> CharSequence = { preset -> JSONObject.quote(preset) }
}
