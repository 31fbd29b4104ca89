package app.home2

/**
 * Unlike the rate models, offerPrice here is required, not nullable.
 */
data class OpenPreSpecialOfferDialog(
    val price: String,
    val offerPrice: String,
    val savePercent: Int,
    val lifetime: Boolean
) : DialogEvent()
