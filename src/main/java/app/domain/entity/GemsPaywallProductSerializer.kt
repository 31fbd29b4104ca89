package app.domain.entity

/** The serializer the plugin generates for GemsPaywallProduct, under the name GemsExpensesSerializer uses. */
val GemsPaywallProductSerializer = GemsPaywallProduct.serializer()
