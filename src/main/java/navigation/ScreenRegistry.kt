/*
 * Maps screen classes to factories that produce a FragmentTab; lookup uses the exact runtime
 * class, so subclasses of a registered type don't match.
 */
package navigation

import app.model2.FragmentTab
import kotlin.reflect.KClass

class ScreenRegistry {
    private val screenImpls = mutableMapOf<KClass<*>, (Any) -> FragmentTab?>()

    fun resolve(screen: Any): FragmentTab {
        // Throws IllegalStateException if no factory is registered or the factory returns null.
        return screenImpls[screen::class]?.invoke(screen) ?: error("not found screen impl of ${screen::class.simpleName}")
    }

    fun canResolve(screen: Any): Boolean = screenImpls.containsKey(screen::class)

    fun <T: Any> register(type: KClass<T>, map: (T) -> FragmentTab?) {
        screenImpls[type] = map as (Any) -> FragmentTab?
    }
}
