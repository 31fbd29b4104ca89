package navigation

import app.model2.FragmentTab
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.TypeQualifier

/**
 * Registers every screen mapper that a Koin module declares as a single of type Any under the
 * destination's class qualifier (`ClassQualifier(Chat::class)` → `(Chat) -> FragmentTab`).
 * Destinations whose screens are not declared stay unregistered.
 */
@OptIn(KoinInternalApi::class)
fun ScreenRegistry.registerScreens(koin: Koin) {
    koin.instanceRegistry.instances.values
        .map { it.beanDefinition }
        .filter { it.primaryType == Any::class && it.qualifier is TypeQualifier }
        .distinct()
        .forEach { definition ->
            val destination = (definition.qualifier as TypeQualifier).type
            @Suppress("UNCHECKED_CAST")
            val mapper = koin.get<Any>(definition.qualifier) as (Any) -> FragmentTab?
            register(destination) { mapper(it) }
        }
}
