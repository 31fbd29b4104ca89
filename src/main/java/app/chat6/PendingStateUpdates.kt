package app.chat6

import app.chat.state3.ChatItemWrapper
import kotlinx.coroutines.flow.MutableStateFlow

/** Publishes [items] as the pending list, after a change made straight on the pending store's map. */
fun MutableStateFlow<List<ChatItemWrapper>>.persist(items: List<ChatItemWrapper>) {
    value = items
}
