package app.di4

import app.di.ProductLoader

/**
 * Holds the product loader as a public field and adds no behaviour.
 */
class PaywallHolder(@JvmField val paywallRepository: ProductLoader)
