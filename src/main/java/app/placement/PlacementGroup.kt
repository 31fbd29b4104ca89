package app.placement

import app.billing.model2.PlacementId

/** A group of paywall placements; [placementId] is the placement its products are loaded for. */
abstract class PlacementGroup(val placementId: PlacementId = PlacementId.Default)
