package app.stats6

/** The push click actions name the three stats holders of this package so. */
typealias StatsHolderA = StatsRecorder
typealias StatsHolderB = StatsReporter
typealias StatsHolderC = StatsTracker
