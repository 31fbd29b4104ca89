package app.di

/** The paywall's products, under the name the paywall's holders give the [ProductLoader]. */
typealias PaywallRepository = ProductLoader
