package analytics

import org.json.JSONObject

/** How a list's items are written into the text of a JSON array that analytics events carry. */
object JsonArrayTransforms {
    /** A text item as a JSON string (quoted and escaped). */
    val jsonElement: (String) -> CharSequence = JSONObject::quote
}
