package app.screens

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definition of a screen entry: it gives [screen], the function that maps a destination to
 * its screen. [kind] is the entry's number among the app's screen definitions.
 */
class ScreenDefinition(val kind: Int, private val screen: Any) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = screen
}
