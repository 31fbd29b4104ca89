// Stand-in for the confetti library (nl.dionsegijn:konfetti-core), which no registry reachable here
// serves: the settings of one confetti burst, under the library's names, with only the members the
// app's code gives. Nothing here draws; the app hands a burst to its screen's confetti view.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig

data class Party(
    val angle: Int = 0,
    val speed: Float = 30f,
    val maxSpeed: Float = 0f,
    val colors: List<Int> = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
    val position: Position = Position.Relative(0.5, 0.5),
    val emitter: EmitterConfig,
)
