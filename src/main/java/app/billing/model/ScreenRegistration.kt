package app.billing.model

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier

/** Registers the screen that a destination of type [D] opens, as Home and the router look it up. */
inline fun <reified D : Any> Module.registerScreen(noinline screen: (D) -> Any) {
    single<Any>(TypeQualifier(D::class)) { screen }
}
