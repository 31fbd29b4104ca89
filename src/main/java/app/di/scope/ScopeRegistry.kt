@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.scope

import org.koin.core.qualifier.StringQualifier

/** Koin's scope registry, as far as hand-written registrations read it: the root scope's name. */
object ScopeRegistry {
    val rootScopeQualifier: StringQualifier get() = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
}
