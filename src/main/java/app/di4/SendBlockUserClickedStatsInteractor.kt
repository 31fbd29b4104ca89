package app.di4

/** The block tracker under the name the profile screen gives it. */
typealias SendBlockUserClickedStatsInteractor = BlockUserTracker
