/*
 * Koin module that registers PaywallPresenter as one shared instance built from injected
 * dependencies.
 */
package app.destination

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val paywallModule =
    module {
        singleOf(::PaywallPresenter)
    }
