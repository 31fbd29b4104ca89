/*
 * Registers a set of SDK levels with BuildCodenameRegistry when the object is first used, and
 * compares preview codenames against a wanted one.
 */
package app.build

import android.os.Build
import java.util.Locale

object BuildVersionCompat {

    val baseline: Int = 0

    // Registers SDK levels with the codename registry
    init {
        // Every block tests against R, so on R or later all four values are registered, including
        // S and TIRAMISU; below R, none are registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BuildCodenameRegistry.register(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BuildCodenameRegistry.register(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BuildCodenameRegistry.register(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BuildCodenameRegistry.register(1000000)
        }
    }

    fun isCodenameAtLeast(codename: String, buildCodename: String): Boolean {
        // A release build ("REL") never counts as at least a codename. Otherwise the upper-cased
        // strings are compared in order, so "T" against "s" gives true.
        return "REL" != buildCodename && buildCodename.uppercase(Locale.ROOT)
            .compareTo(codename.uppercase(Locale.ROOT)) >= 0
    }
}
