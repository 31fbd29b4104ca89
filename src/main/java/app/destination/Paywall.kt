/*
 * Paywall destination that is also a FeatureState, so PaywallPresenter.showPaywall accepts it;
 * extra gems default to zero.
 */
package app.destination

import app.model.screen.ParcelableOrigin
import app.model.screen.ScreenSourceBase
import navigation.FeatureState

data class Paywall(
    val screenSource: ParcelableOrigin,
    val extraGemsForSubscription: Long = 0L,
    val friendId: Long? = null,
) : ScreenSourceBase(id = "paywall"),
    FeatureState
