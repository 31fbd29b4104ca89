package app.destination

/** The paywall presenter under the name the profile screen gives it. */
typealias PaywallRouter = PaywallPresenter
