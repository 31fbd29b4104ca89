/*
 * Loaded sheet content: the flat item list, the bot's gender and its name.
 */
package app.chat.actions

import app.profile4.Gender

data class Data(val items: List<Any?>, val gender: Gender, val name: String) : SheetContent
