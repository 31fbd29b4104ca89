/*
 * A zero-argument function whose result depends on its variant. Variant 0 returns an empty Koin
 * parameter list, and any other variant returns a fixed message string.
 */
package app.bot.state

import org.koin.core.parameter.parametersOf

class FavoriteScreenText(private val variant: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (variant) {
            0 -> return parametersOf()
            else -> return "Favorite character screen opened without selected gender. Gender selects randomly."
        }
    }

    companion object {
        /**
         * FavoriteCharacterFragment passes this instance to DependencyResolver.
         */
        val defaultInstance = FavoriteScreenText(0)
        val missingGenderMessage = FavoriteScreenText(1)
    }
}
