// Stand-in for androidbrowserhelper's ChromeOsSupport (not in the served 2.0.0): tells whether the app
// runs on ChromeOS's Android runtime (ARC), which the package manager reports as a system feature.
package com.google.androidbrowserhelper.trusted

import android.content.pm.PackageManager

object ChromeOsSupport {
  @JvmStatic
  fun isRunningOnArc(packageManager: PackageManager): Boolean =
    packageManager.hasSystemFeature("org.chromium.arc")
}
