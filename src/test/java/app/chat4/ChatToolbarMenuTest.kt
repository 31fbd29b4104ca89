package app.chat4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.MessageItemView
import app.di.ChatDataSource
import app.di.ChatRepository
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.skipOnboarding
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain

/** #11 C7: the toolbar's dots menu → "Clear chat history" → confirm clears the chat on the server and empties the list. */
@RunWith(RobolectricTestRunner::class)
class ChatToolbarMenuTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theMenusClearEntryClearsTheHistoryOnceConfirmed() {
        val koin = GlobalContext.get()
        val id = runBlocking {
            val id = koin.get<ChatDataSource>().fetchChatId(backend.state.bots.values.first().userId)
            koin.get<ChatRepository>().sendMessageWithMetadata(id, "Hello there", emptyMap())
            withTimeout(5_000) { while (backend.state.chats.getValue(id).messages.size < 2) delay(10) }
            koin.get<ProfileEditor>().fetchCurrentProfile(true)
            id
        }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        firstChatRow(activity).performClick()
        val chat = openedChat(activity)
        val rows = {
            val list = chat.binding.contentLayout.recycler
            (0 until list.childCount).map(list::getChildAt).filterIsInstance<MessageItemView>()
        }
        awaitMain(10_000) { rows().any { "Hello there" in texts(it) } }

        val dots = chat.binding.toolbarLayout.root.findViewById<View>(R.id.chatToolbarDotsButton)
        awaitMain { dots.visibility == View.VISIBLE }
        dots.performClick()
        val menu = awaitOnMain { chat.attachmentPopup }.contentView as RecyclerView
        menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 400, menu.measuredHeight)
        (0 until menu.childCount).map(menu::getChildAt).single { "Clear chat history" in texts(it) }.performClick()

        val dialog = awaitOnMain { chat.secondaryDialog?.view }
        dialog.findViewById<View>(R.id.dialogClearChatHistoryButtonConfirm).performClick()
        awaitMain(10_000) { backend.state.chats.getValue(id).messages.isEmpty() && rows().isEmpty() }
    }
}
