package app.integrity

import app.crash2.CrashGuard
import app.prediction.NativeBridge
import app.prediction.PredictionEventType

object IntegrityChecker {

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var active: Boolean = false

    /**
     * Runs the integrity model on [text] and returns true when its verdict is
     * anything other than "none". Returns false while [CrashGuard] has this
     * object marked as crashing.
     */
    fun detect(text: String): Boolean {
        // Return before the model is called at all while CrashGuard marks this object as crashing.
        if (CrashGuard.isCrashing(this)) return false
        return try {
            var verdict: String? = null
            if (!CrashGuard.isCrashing(this)) {
                try {
                    // The model receives 30 features, all zero; only the text in the second
                    // argument varies between calls.
                    val features = FloatArray(30)
                    for (i in 0 until features.size) { features[i] = 0f }
                    val inputs = arrayOf(features)
                    // A null result or a null first entry counts as "none", so detect returns
                    // false.
                    verdict = NativeBridge.predict(PredictionEventType.MTML_INTEGRITY_DETECT,
                        inputs, arrayOf(text))?.get(0) ?: "none"
                } catch (t: Throwable) {
                    CrashGuard.reportCrash(this, t)
                }
            }
            verdict != null && verdict != "none"
        } catch (t: Throwable) {
            CrashGuard.reportCrash(this, t)
            false
        }
    }
}
