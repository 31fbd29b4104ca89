/*
 * Keeps an in-memory chat list (chats, chatsById) filled either from the server or from the Room
 * dialog and profile tables. syncChats fetches every chat, writes dialog rows and profiles, then
 * replaces the in-memory list. loadChats reads the tables only while chats is null, so after any
 * sync or load it returns the held list. clearDialogsFlow empties the dialogs table but leaves
 * chats and chatsById as they are.
 */
package app.di

import app.chat.proto.BotUserIds
import app.chat.proto.ChatListRequest
import app.chat.proto.ChatListType
import app.chat.proto.Conversation
import app.chat5.Dialog2
import app.dialog.DialogItemEntity
import app.chat5.ChatStats
import app.chat5.InputType
import app.chat5.TopRequestsInChats
import app.network.ServiceClient
import app.profile3.ProfileEntity
import app.profile4.Profile
import app.storage.Storage
import app.ui.shared.callApi
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import com.cytero.rolechat.data.database.dialog.DialogsDatabase
import com.cytero.rolechat.data.database.profile.ProfilesDatabase

class ChatListRepository(val api: ServiceClient, private val dialogsDatabase: DialogsDatabase, private val profilesDatabase: ProfilesDatabase, private val topChatsRequestsStorage: Storage<TopRequestsInChats>) {
    /** Deletes the stored dialogs (at log-out). */
    suspend fun clearDialogsFlow() {
        // The true flag runs the DELETE inside a Room transaction, and use closes the compiled
        // statement afterwards.
        CoroutinesRoom.execute(dialogsDatabase, true, Callable { dialogsDatabase.compileStatement("DELETE FROM dialogs").use { it.executeUpdateDelete() } })
    }

    /**
     * Null means nothing is loaded yet, and loadChats treats it as the signal to read the
     * databases.
     */
    var chats: List<Dialog2>? = null
    /**
     * Keyed by friend.userId, so when two chats share a friend id, associateBy keeps the later
     * one.
     */
    private var chatsById: Map<Long, Dialog2>? = null

    // Create a new group chat
    suspend fun createGroupChat(ids: List<Long>): Dialog2 {
        val request = BotUserIds.newBuilder().apply {
            addAllBotUserIDs(ids)
        }.build()
        val response = callApi("api.publicStub.createGroupChat") {
            api.callCreateGroupChat(request)
        }
        return response.chat.toChatSession()
    }

    suspend fun syncChats(): List<Dialog2> {
        val request = ChatListRequest.newBuilder().apply {
            setType(ChatListType.LIST_ALL)
        }.build()
        val response = callApi("api.publicStub.getChats") {
            api.callGetChats(request)
        }
        // Direct chats without an interlocutor are skipped
        val conversations = response.chatsList.mapNotNull {
            if (it.isGroup) {
                it.toChatSession()
            } else {
                it.takeIf { it.interlocutorProfile.id != 0L }?.toChatSession()
            }
        }
        // A group contributes all of its groupBots and a direct chat contributes its friend, and
        // the result is flattened into an array for the vararg insertAll below.
        val profiles = conversations.flatMap {
            if (it.isGroup) it.groupBots.map(Profile::toDataModel)
            else listOf(it.friend.toDataModel())
        }.toTypedArray()
        // order stores the server position, for example 2 for the third chat, which loadChats
        // sorts by to restore this order.
        val dialogItems = conversations.mapIndexed { index, chat ->
            DialogItemEntity(
                chatId = chat.id,
                order = index,
                interlocutorId = chat.friend.userId,
                lastMessage = chat.lastMessage,
                backgroundUrl = chat.backgroundUrl,
                messagesSentFromUser = chat.stats.messagesSentFromUser,
                messagesReceived = chat.stats.messagesReceived,
                doNotPutToRequests = chat.stats.doNotPutToRequests,
                isGroup = chat.isGroup,
                groupBots = chat.groupBots
            )
        }
        // The tables are written before the in-memory fields, so if an insert throws, chats keeps
        // its previous value.
        dialogsDatabase.dialogsDao().insert(dialogItems)
        profilesDatabase.profilesDao().insertAll(*profiles)
        chats = conversations
        chatsById = conversations.associateBy { it.friend.userId }
        return conversations
    }

    suspend fun loadChats(): List<Dialog2> {
        if (chats == null) {
            val profiles = profilesDatabase.profilesDao().fetchAll()
            // Sorting by the saved order restores the sequence that syncChats received.
            val dialogsWithProfiles = dialogsDatabase.dialogsDao().fetchAll().asSequence().sortedBy {
                it.order
            }.mapNotNull { dialog ->
                val (lastMessage, _) = dialog.lastMessage?.content.parseUserMessage() ?: return@mapNotNull null
                if (lastMessage.isEmpty()) return@mapNotNull null
                // Direct dialogs match profiles by interlocutorIds, while groups match by the
                // userIds of their groupBots.
                val participants = if (dialog.groupBots.isEmpty()) {
                    profiles.filter { it.id in dialog.interlocutorIds }
                } else {
                    val groupUserIdToBotId = dialog.groupBots.associate { it.userId to it.id }
                    profiles.filter { it.id in groupUserIdToBotId.keys }
                }.sortedBy {
                    dialog.interlocutorIds.indexOf(it.id)
                }.ifEmpty {
                    listOf(ProfileEntity.EMPTY)
                }
                DialogWithProfiles(dialog, participants)
            }
            chats = dialogsWithProfiles.map {
                // The placeholder is excluded from groupBots, although friend can still be that
                // placeholder.
                val profiles = it.profiles.filterNot(ProfileEntity::isEmpty)
                val bots = it.chat.bots ?: emptyList()
                // Each profile is swapped for the stored bot with the same userId, falling back to
                // the profile converted to proto.
                val groupBots = profiles.mapIndexed { _, profile ->
                    bots.find { bot -> profile.id == bot.userId } ?: profile.toProto()
                }

                Dialog2(
                    id = it.chat.id,
                    friend = it.profiles.first().toProto(),
                    lastMessage = it.formatLastMessage(),
                    newMessagesAmount = 0L,
                    inputType = InputType.None,
                    backgroundUrl = it.chat.backgroundUrl.orEmpty(),
                    stats = ChatStats(
                        messagesReceived = it.chat.messagesReceived,
                        messagesSentFromUser = it.chat.messagesSentFromUser,
                        doNotPutToRequests = it.chat.doNotPutToRequests
                    ),
                    isGroup = it.chat.isGroup,
                    groupBots = groupBots.toList()
                )
            }.toList()
            chatsById = (chats ?: return emptyList()).associateBy {
                it.friend.userId
            }
        }
        return chats.orEmpty()
    }
}
