/*
 * Checks how PendingMessageStore, resolved from chatDataModule, keeps pending items keyed by local
 * id together with their chat id. updatePending replaces the item under a known key while keeping
 * its chat and its place in pendingFlow, and does nothing for an unknown key. A second addPending
 * with the same key replaces both item and chat, leaving one entry. Pending is a small data class
 * implementing SubscriptionDetails, used as the item so that equality compares the local id and
 * the failed flag.
 */
package app.chat.state3

import chat.item.SubscriptionDetails
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** What a pending message goes through in the store while it is sent, fails and is retried. */
@RunWith(RobolectricTestRunner::class)
class PendingMessageStoreTest {
    @After
    fun tearDown() = stopKoin()

    /** A pending text as the store holds it: its local id and whether the last send failed. */
    private data class Pending(val localId: Long, val failed: Boolean) : SubscriptionDetails {
        override fun getId() = localId.toString()
        override fun getToken(): String? = null
        // Only this member depends on failed; every other member returns a constant.
        override fun isActive() = !failed
        override fun isCancelled() = false
        override fun isTrial() = false
        override fun getExpiryDate() = Date(0)
        override fun getRenewalCount(): Long? = null
        override fun getStartTime() = 0L
        override fun getTitle(): String? = null
        override fun getExpiresAt() = 0L
    }

    private fun store(): PendingMessageStore {
        loadKoinModules(chatDataModule)
        return GlobalContext.get().get()
    }

    @Test
    fun aFailedSendStaysPendingInItsChatAndPlaceForRetry() {
        val store = store()
        store.addPending(1, "chat-a", Pending(1, failed = false))
        store.addPending(2, "chat-b", Pending(2, failed = false))

        // Marks the first item failed; the expected list keeps it in chat-a and ahead of the
        // second.
        store.updatePending(key = 1, item = Pending(1, failed = true))

        assertEquals(
            listOf(ChatItemWrapper(Pending(1, true), "chat-a"), ChatItemWrapper(Pending(2, false), "chat-b")),
            store.pendingFlow.value,
        )
    }

    @Test
    fun anUnknownLocalIdChangesNothingAndADuplicateReplacesTheEntry() {
        val store = store()
        store.addPending(1, "chat-a", Pending(1, failed = false))
        // Key 9 was never added, so the list stays exactly as before.
        store.updatePending(key = 9, item = Pending(9, failed = true))
        assertEquals(listOf(ChatItemWrapper(Pending(1, false), "chat-a")), store.pendingFlow.value)

        // Adding key 1 again replaces the item and moves it to chat-c, with still one entry.
        store.addPending(1, "chat-c", Pending(1, failed = true))
        assertEquals(listOf(ChatItemWrapper(Pending(1, true), "chat-c")), store.pendingFlow.value)
    }
}
