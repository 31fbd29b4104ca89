/*
 * Dialog event that carries two prices, a save percent and a lifetime flag.
 */
package app.home2

data class OpenPreSpecialOfferDialog(
    @JvmField val price: String,
    @JvmField val offerPrice: String,
    @JvmField val savePercent: Int,
    @JvmField val lifetime: Boolean
) : DialogEvent()
