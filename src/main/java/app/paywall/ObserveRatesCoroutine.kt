/*
 * Keeps paymentRatesFlow set to the first item of each placements emission, or null when the list
 * is empty.
 */
package app.paywall

internal suspend fun PaywallViewModel.observeRates() {
    placementsStateFlow.collect { rates ->
        paymentRatesFlow.value = rates.firstOrNull()
    }
}
