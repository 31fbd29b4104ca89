/*
 * Builds the two stats repository types for the container: mode 0 yields a StatsRepositoryAdapter
 * and any other mode a StatsRepositoryPort, each wrapping the EventSessionManager looked up in the
 * given scope; the parameters holder goes unused.
 */
package app.bot.create

import bot.setup.StatsRepositoryAdapter
import bot.setup.StatsRepositoryPort
import app.di.ParametersHolder
import app.di.Scope
import app.di.EventSessionManager

class BotFactoryLambda private constructor(private val mode: Int) : (Scope, ParametersHolder) -> Any {
    companion object {
        val BOT_PRIMARY_FACTORY = BotFactoryLambda(0)
        val BOT_SECONDARY_FACTORY = BotFactoryLambda(1)
    }

    override operator fun invoke(p1: Scope, p2: ParametersHolder): Any = when (mode) {
        0 -> StatsRepositoryAdapter((p1.get(null, EventSessionManager::class, null) as EventSessionManager))
        else -> StatsRepositoryPort((p1.get(null, EventSessionManager::class, null) as EventSessionManager))
    }
}
