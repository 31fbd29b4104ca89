/*
 * Turns sensor readings into a shake signal: each event's first three values are scaled to
 * multiples of standard gravity. Their vector length is compared with 2.3, and listener's
 * activateApp is called above that.
 */
package app.core

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.crash2.CrashGuard
import kotlin.math.sqrt

/**
 * Notifies [listener] when the device is shaken with a force above 2.3 g.
 */
internal class ShakeDetector : SensorEventListener {
    var listener: ActionDispatcher? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Accuracy changes are ignored.
        if (CrashGuard.isReported(this)) return
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isReported(this)) return
        try {
            listener?.run {
                // Values of 20, 10 and 9.81 give about 2.04, 1.02 and 1.0, a length near 2.49,
                // which triggers; values of 0, 0 and 9.81 give about 1.0, which does not.
                val gX = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val gY = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val gZ = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
                val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
                if (gForce > 2.3) activateApp()
            }
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }
    }
}
