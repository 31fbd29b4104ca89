package navigation

import app.model.screen.ScreenSourceBase
import app.model2.FragmentTab
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import kotlin.reflect.KClass

/**
 * Registers every screen mapper that a Koin module declares as a single of type Any under the
 * destination's class qualifier (`ClassQualifier(Chat::class)` → `(Chat) -> FragmentTab`).
 * Destinations whose screens are not declared stay unregistered.
 */
@OptIn(KoinInternalApi::class)
fun ScreenRegistry.registerScreens(koin: Koin) {
    koin.instanceRegistry.instances.values
        .map { it.beanDefinition }
        .filter { it.primaryType == Any::class && it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
        .distinct()
        .forEach { definition ->
            val destination = definition.qualifier?.destinationClass() ?: return@forEach
            @Suppress("UNCHECKED_CAST")
            val mapper = koin.get<Any>(definition.qualifier) as (Any) -> FragmentTab?
            register(destination) { mapper(it) }
        }
}

/** The destination class a type qualifier names. */
private fun Qualifier.destinationClass(): KClass<*>? {
    val type = (this as? TypeQualifier)?.type ?: return null
    return type.takeIf { ScreenSourceBase::class.java.isAssignableFrom(it.java) }
}
