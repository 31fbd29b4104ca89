package app.placement

import app.billing.model2.PlacementId

/**
 * A group of paywall placements; [placementId] is the placement its products are loaded for.
 * [defaultPlacement] is the placement every group falls back to, and [currentPlacement] the one a
 * group shows instead of it (none for the default group).
 */
abstract class PlacementGroup(val placementId: PlacementId = PlacementId.Default) {
    val defaultPlacement: PlacementId get() = PlacementId.Default

    val currentPlacement: PlacementId? get() = placementId.takeIf { it != defaultPlacement }
}
