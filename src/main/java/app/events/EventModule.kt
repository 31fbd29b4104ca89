/*
 * Exposes the one EventBus object as both listener and source.
 */
package app.events

import org.koin.dsl.binds
import org.koin.dsl.module

val eventModule = module {
    single { EventBus } binds arrayOf(
        EventListener::class,
        EventSource::class
    )
}
