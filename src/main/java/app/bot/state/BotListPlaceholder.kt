/*
 * A composable body taking a list that draws nothing.
 */
package app.bot.state

import androidx.compose.runtime.Composer

object BotListPlaceholder : Function3<List<Any?>, Composer, Int, Unit> {
    override fun invoke(content: List<Any?>, composer: Composer, changed: Int) {
    }
}
