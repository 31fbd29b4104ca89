package app.subscription

import app.billing.model2.DefaultTheme
import app.placement.PlacementGroup

/** The placement group the paywalls show; [DefaultTheme] is the only one there is. */
class GetCurrentPlacementGroup {
    suspend fun execute(): PlacementGroup = DefaultTheme.instance
}
