/*
 * Returns the default time zone's short standard-time display name, read afresh on each call.
 */
package app.network

import java.util.TimeZone

class TimezoneNameProvider : () -> String {
    override fun invoke(): String {
        return TimeZone.getDefault().getDisplayName(false, 0)
    }

    companion object {
        val instance = TimezoneNameProvider()
    }
}
