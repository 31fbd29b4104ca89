/*
 * Extends q_2 and adds one abstract accessor that returns the chat settings DAO.
 */
package com.cytero.rolechat.data.database.chat.settings

import chat.settings.data.ChatSettingsDao
import u3.q_2

abstract class ChatSettingsDatabase : q_2() {
    abstract fun chatSettingsDao(): ChatSettingsDao
}
