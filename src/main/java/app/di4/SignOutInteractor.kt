package app.di4

/** The log-out interactor under the name the profile screen gives it. */
typealias SignOutInteractor = LogoutInteractor
