package analytics

import app.analytics.AnalyticsLambda

/** How a list's items are written into the text of a JSON array that analytics events carry. */
object JsonArrayTransforms {
    /** A text item as a JSON string (quoted and escaped): the transform the bot wizard's presets take too. */
    val jsonElement: (String) -> CharSequence = AnalyticsLambda.PresetToJson
}
