package app.di

/**
 * A product as the payment server lists it: its id, and its price in cents.
 */
sealed class ProgressSnapshot {

    abstract val productId: String
    abstract val price: Long

}
