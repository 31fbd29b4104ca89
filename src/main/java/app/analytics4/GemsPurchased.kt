/*
 * Wizard state carrying the count and price of already purchased gems.
 */
package app.analytics4

data class GemsPurchased(val gemsCount: Int, val gemsPrice: String) :
    Screen("gems_purchased", false)
