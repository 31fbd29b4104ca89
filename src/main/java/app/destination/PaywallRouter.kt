package app.destination

import navigation2.ScreenNavigator

/** Opens the paywall screens through the navigator. */
class PaywallRouter(val router: ScreenNavigator)
