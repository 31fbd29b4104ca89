package app.chat3

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.chat.state.ChatScreenRepository
import app.chat4.FriendChat
import app.chat6.MessageSelectionStats
import app.di.ProfileRepository
import app.selection.MessageSelectionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

/** The chat menu's share link, as the chat builds the menu, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatMenuShareTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun aChatsMenuSharesThePartnersProfileShortLink() = runBlocking {
        val partner = signInWithAKnownPartner()
        val koin = GlobalContext.get()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val chat = ChatScreenRepository(FriendChat(partner, null), scope, koin.get(), koin.get())
        val menu = shareController(scope, chat)
        // The share is tapped once the chat knows its partner; before that the menu shares the invite link.
        testing.awaitMain { (chat.chatLinkState.value as? app.chat.state.P2pChat)?.friendProfile != null }
        val link = menu.generateShareLink()
        val (code, target) = synchronized(backend.state) { backend.state.shortLinks.entries.single().toPair() }
        assertEquals("${backend.rest.base}/s/$code", link.plainLink)
        assertTrue(Uri.encode("/user/$partner?") in target)
        assertTrue(link.wrappedLink.endsWith("\n${link.plainLink}"))
        // The link names the sharing user as its sender, not the shared partner.
        val me = koin.get<ProfileRepository>().fetchCurrentProfile(false).userId
        assertEquals(me.toString(), Regex("sender_user_id=(\\d+)").find(Uri.decode(target))?.groupValues?.get(1))
    }

    @Test
    fun aPreparedLinkThatFailedIsMadeAgainWhenShared() = runBlocking {
        val partner = signInWithAKnownPartner()
        val koin = GlobalContext.get()
        // While the links are prepared the server doesn't know the character, so the prepared link fails.
        val user = synchronized(backend.state) { backend.state.users.remove(partner)!! }
        val chat = ChatScreenRepository(FriendChat(partner, null), CoroutineScope(SupervisorJob() + Dispatchers.IO), koin.get(), koin.get())
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val menu = shareController(scope, chat)
        testing.awaitMain(10_000) { scope.coroutineContext.job.children.none { it.isActive } }
        synchronized(backend.state) { backend.state.users[partner] = user }
        // The share made once the server answers again gets the partner's link.
        val link = menu.generateShareLink()
        val target = synchronized(backend.state) { backend.state.shortLinks[link.plainLink.removePrefix("${backend.rest.base}/s/")] }
        assertTrue(Uri.encode("/user/$partner?") in target!!)
    }

    /** A signed-in user whose chat partner, the first character, has its profile cached. */
    private suspend fun signInWithAKnownPartner(): Long {
        backend.state.newUser("ada", "Ada Lovelace", "FEMALE")
        onboarding.skipOnboarding()
        val partner = backend.state.bots.values.first().userId
        GlobalContext.get().get<ProfileRepository>().cacheProfile(partner, true)
        return partner
    }

    /** The share controller as the chat builds it for its menu. */
    private fun shareController(scope: CoroutineScope, chat: ChatScreenRepository): ShareController {
        val koin = GlobalContext.get()
        return ShareController(
            scope, ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver,
            MessageSelectionController(MessageSelectionStats(koin.get())), koin.get(), koin.get(), koin.get(),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), chat, MutableStateFlow(emptyList()),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
    }
}
