/*
 * Declares a private Koin module that binds three repositories as singletons, plus three private
 * predicate lambdas.
 */
package app.di

import app.billing.SubscriptionRepository
import app.chat5.Dialog2
import app.items.Item
import app.profile4.Profile
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

private val DI_MODULE = module {
    singleOf(::SubscriptionRepository)
    singleOf(::BillingRepository)
    singleOf(::SettingsStore)
}

/**
 * True only when the dialog's last message is non-null.
 */
private val HAS_ITEM = { item: Dialog2 ->
    item.lastMessage != null
}
private val IS_ITEM_FALSE = { item: Item -> false }
private val IS_ITEM_FALSE_DEFAULT = { item: Profile -> false }
