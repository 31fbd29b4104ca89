/*
 * Extends q_2 and adds one abstract accessor that returns the messages DAO.
 */
package com.cytero.rolechat.data.database.chat

import app.holder.MessagesDao as DynamicHolder
import u3.q_2

abstract class MessagesDatabase : q_2() {
    abstract fun messagesDao(): DynamicHolder
}
