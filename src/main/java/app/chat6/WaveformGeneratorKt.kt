/*
 * Builds a 17-value waveform for an audio URL, zero at both ends, with every inner value in 0..1.
 */
package app.chat6

import java.util.Random
import kotlin.math.abs
import kotlin.math.sin

internal fun generateWaveform(audioUrl: String): List<Float> {
    // Seeding from the URL's hash makes the same URL always give the same waveform.
    val random = Random(audioUrl.hashCode().toLong())
    return buildList {
        add(0f)
        for (i in 0..4) {
            // nextInt() % 1000 falls in -999..999 and is used as radians; abs keeps each bar in
            // 0..1.
            val phase = (random.nextInt() % 1000).toDouble()
            add(abs(sin(phase).toFloat()))
            add(abs(sin(Math.PI / 4 + phase).toFloat()))
            add(abs(sin(phase + Math.PI / 7).toFloat()))
        }
        add(0f)
    }
}
