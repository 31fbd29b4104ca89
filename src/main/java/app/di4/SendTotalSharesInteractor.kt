package app.di4

/** The share tracker under the name the profile screen gives it. */
typealias SendTotalSharesInteractor = ShareTracker
