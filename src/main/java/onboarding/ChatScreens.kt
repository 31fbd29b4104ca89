package onboarding

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The app's Koin, as the onboarding screens look up their scopes and view models in it. */
object ChatScreens {
    /** Where the open scopes are found by id (`getScope`). */
    @JvmStatic
    fun scopeRegistry(): Koin = GlobalContext.get()
}
