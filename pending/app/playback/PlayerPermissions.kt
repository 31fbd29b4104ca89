/*
 * Turns a permissions JSON object into a DynamicHolder carrying three lists of permission names:
 * granted, declined and expired. The constructors keep no state, and parsePermissions does all the
 * parsing.
 */
package app.playback

import app.holder.DynamicHolder
import org.json.JSONException
import org.json.JSONObject

class PlayerPermissions {

    constructor(playerFactory: PlayerFactoryConfig) {
        LinkedHashSet<Any>()
    }

    constructor()

    companion object {

        @JvmStatic
        @Throws(JSONException::class)
        fun parsePermissions(json: JSONObject): DynamicHolder {
            // getJSONObject and getJSONArray throw JSONException when "permissions" or its "data"
            // array is missing.
            val data = json.getJSONObject("permissions").getJSONArray("data")
            val granted = mutableListOf<String>()
            val declined = mutableListOf<String>()
            val expired = mutableListOf<String>()
            val len = data.length()
            for (i in 0 until len) {
                val entry = data.optJSONObject(i)
                val permission = entry.optString("permission")
                // Empty names and the "installed" entry are skipped, and statuses other than the
                // three below are dropped. For example, {"permission":"email","status":"granted"}
                // adds "email" to granted.
                if (!permission.isNullOrEmpty() && permission != "installed") {
                    when (entry.optString("status")) {
                        "granted" -> granted.add(permission)
                        "declined" -> declined.add(permission)
                        "expired" -> expired.add(permission)
                    }
                }
            }
            // primary, secondary and tertiary receive the granted, declined and expired lists, in
            // that order.
            val holder = DynamicHolder('\u0000', 12)
            holder.primary = granted
            holder.secondary = declined
            holder.tertiary = expired
            return holder
        }
    }
}
