package app.database

import app.data.entity.Auth0Account
import app.data.entity.BatchEventEntity
import app.cache.owner.TooltipInfoEntity
import chat.settings.data.ChatSettingsDao
import dao.TooltipInfoDao
import java.util.concurrent.Callable

/**
 * One write that a caller runs inside a Room transaction; [kind] picks the write: 2 stores an event
 * batch through the event-batch DAO, 7 a chat-settings row through the chat-settings DAO,
 * 14 a tooltip's shown count through the tooltip DAO.
 */
class DatabaseCallable(private val kind: Int, private val dao: Any, private val value: Any) : Callable<Unit> {
    override fun call() {
        when (kind) {
            2 -> (dao as Auth0Account).insert(value as BatchEventEntity)
            // In a transaction of its own, as Room's DAOs write: its end tells the table's observers (the chat's settings flow).
            7 -> (dao as ChatSettingsDao).let { it.database.runInTransaction { it.insertionAdapter.insert(value) } }
            14 -> (dao as TooltipInfoDao).insert(value as TooltipInfoEntity)
            else -> error("no database write of kind $kind")
        }
    }
}
