package navigation

/**
 * A paywall destination (Paywall or SpecialOffer) that PaywallPresenter.showPaywall can open.
 */
interface FeatureState
