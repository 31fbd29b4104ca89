/*
 * Tracks which objects have had a failure reported and, once the app context is ready, sends the
 * throwable to reportErrorFeatures and saves a crash report typed LogType.CrashShield, all only
 * while enabled is true.
 */
package app.crash2

import app.context.AppContextProvider
import app.context.isReady
import app.log.LogType
import app.proto.CrashReport
import app.proto.reportErrorFeatures
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {
  /**
   * Weak keys let a recorded object be garbage collected, after which its entry drops out of the
   * set.
   */
  val reportedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

  var enabled = false

  fun reportCrash(o: Any, e: Throwable?) {
    if (!enabled) return
    // The object is recorded before the readiness check, so isReported returns true for it even if
    // no report is saved.
    reportedObjects.add(o)
    // Referencing the object forces its initialization
    AppContextProvider
    if (isReady()) {
      reportErrorFeatures(e)
      CrashReport.build(e, LogType.CrashShield).save()
    }
  }

  fun isReported(o: Any): Boolean {
    return reportedObjects.contains(o)
  }
}
