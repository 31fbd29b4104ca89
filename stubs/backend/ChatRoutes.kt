package stubs.backend

import stubs.backend.BackendState.Companion.M_AUDIO
import stubs.backend.BackendState.Companion.M_COPILOT
import stubs.backend.BackendState.Companion.M_CREATED
import stubs.backend.BackendState.Companion.M_GIFT
import stubs.backend.BackendState.Companion.M_ID
import stubs.backend.BackendState.Companion.M_IMAGE
import stubs.backend.BackendState.Companion.M_IS_VIEWED
import stubs.backend.BackendState.Companion.M_LOCAL_ID
import stubs.backend.BackendState.Companion.M_METADATA
import stubs.backend.BackendState.Companion.M_REACTION
import stubs.backend.BackendState.Companion.M_SENDER
import stubs.backend.BackendState.Companion.M_SENDER_ID
import stubs.backend.BackendState.Companion.M_TEXT
import stubs.backend.BackendState.Companion.P_FULLNAME
import stubs.backend.BackendState.Companion.P_NICKNAME

/** Part of the backend stand-in (see [BackendServer]): overdub.chats.v1.Public, apart from StartMessageStream. */
private const val C = "overdub.chats.v1.Public/"
private const val PAGE = 50

/** When [chat]'s last message was stamped, in milliseconds; null for a chat without messages. */
fun lastMessageAt(chat: BackendState.Chat): Long? = chat.messages.lastOrNull()?.msg(M_CREATED)?.let { it.long(1) * 1000 + it.long(2) / 1_000_000 }

/** A new app.chat.proto.ChatMessage from [sender] (16: MessageSender{1 userID, 2 name, 3 avatar, 4 isBot}), stored in [chat]. */
fun BackendState.post(chat: BackendState.Chat, sender: Long, content: Msg): Msg {
    val profile = user(sender).profile
    // A chat's messages keep their order in time: a message is never stamped at or before the one it follows.
    val last = lastMessageAt(chat) ?: 0L
    val message = content.with(M_ID, "m-" + newId()).with(M_SENDER_ID, sender).with(M_CREATED, Msg.timestamp(maxOf(System.currentTimeMillis(), last + 1)))
        .with(M_SENDER, Msg().with(1, sender.toString()).with(2, profile.str(P_FULLNAME).ifEmpty { profile.str(P_NICKNAME) })
            .with(3, profile.str(BackendState.P_AVATAR)).with(4, profile.bool(BackendState.P_IS_BOT)))
    chat.messages += message
    chat.removedFor.clear()
    return message
}

/** [message] as [userId] reads it: a user has seen their own messages (the stored M_IS_VIEWED is the other members' view). */
fun seenBy(message: Msg, userId: Long): Msg = if (message.long(M_SENDER_ID) == userId) message.copy().with(M_IS_VIEWED, true) else message

/** app.chat.proto.ChatSummary of [chat] for [userId], carrying [message]. */
fun BackendState.summary(chat: BackendState.Chat, userId: Long, message: Msg): Msg = Msg().with(1, chat.id).with(2, message)
    .with(3, unread(chat, userId)).with(4, totalUnread(userId)).with(6, chat.members.any { botOfUser(it)?.isPublic == true })

/** Streams [message] of [chat] to every member but its sender. */
fun Routes.deliver(chat: BackendState.Chat, message: Msg) {
    chat.members.filter { it != message.long(M_SENDER_ID) }.forEach { streams.push(it, state.summary(chat, it, message)) }
}

/** The character writes [text] in [chat]; the other members get it through their stream. */
fun Routes.botSays(chat: BackendState.Chat, bot: BackendState.Bot, text: String): Msg =
    state.post(chat, bot.userId, Msg().with(M_TEXT, Msg().with(1, text))).also { deliver(chat, it) }

/** [sender]'s input in [chat] (ChatMessage 14: StatusResponse{1 status}, 1 typing a text, 0 none) to the other members' streams; not stored. */
fun Routes.typing(chat: BackendState.Chat, sender: Long, status: Int) = chat.members.filter { it != sender }
    .forEach { streams.push(it, Msg().with(1, chat.id).with(2, Msg().with(M_SENDER_ID, sender).with(14, Msg().with(1, status)))) }

/**
 * The role-play narration that follows [bot]'s answer about [topic] when the user's message asked for it (enable_copilot):
 * a copilot message (ChatMessage 23: TextMessage{1 text}) whose metadata gives its mode, a minute's timer, its gem price
 * and an action's two choices. Actions and thoughts take turns.
 */
fun Routes.copilotSays(chat: BackendState.Chat, bot: BackendState.Bot, botName: String, topic: String): Msg {
    val thought = chat.messages.count { it.has(M_COPILOT) } % 2 == 1
    val meta = if (thought) mapOf("copilot_mode" to "thought", "price_gems" to "5")
    else mapOf("copilot_mode" to "action", "normal_action" to "Smile at $botName", "extraordinary_action" to "Ask $botName about $topic", "price_gems" to "10")
    val text = if (thought) "$botName thinks about $topic and can't help smiling." else "$botName leans closer, waiting for what you do next."
    val entries = (meta + ("timer_ms" to "60000")).map { (key, value) -> Msg().with(1, key).with(2, value) }
    return state.post(chat, bot.userId, Msg().with(M_COPILOT, Msg().with(1, text)).with(M_METADATA, entries)).also { deliver(chat, it) }
}

/** A character's answer, made from the words it was sent. */
fun reply(botName: String, userName: String, text: String): String {
    val words = Regex("[\\p{L}\\p{N}']+").findAll(text).map { it.value }.toList()
    val lower = words.map { it.lowercase() }
    val topic = words.maxByOrNull { it.length } ?: "that"
    return when {
        words.isEmpty() -> "I'm listening, $userName."
        lower.first() in setOf("hi", "hello", "hey") -> "Hello, $userName! I'm $botName. What shall we talk about?"
        text.trim().endsWith("?") -> "You ask about \"$topic\"? Let me think… what would you say yourself, $userName?"
        else -> "You said ${words.size} word${if (words.size == 1) "" else "s"}, and \"$topic\" stands out. Tell me more about $topic."
    }
}

/**
 * The length in ms of an AAC recording in ADTS frames (the app's recorder writes AAC_ADTS): each frame holds 1024 samples
 * per raw block at the rate its header names; the walk stops at the first bytes that are no frame header.
 */
fun adtsMillis(data: ByteArray): Long {
    val rates = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)
    fun at(i: Int) = data[i].toInt() and 0xFF
    var i = 0
    var micros = 0L
    while (i + 7 <= data.size && at(i) == 0xFF && at(i + 1) and 0xF0 == 0xF0) {
        val rate = rates.getOrNull(at(i + 2) shr 2 and 0x0F) ?: break
        val length = (at(i + 3) and 0x03 shl 11) or (at(i + 4) shl 3) or (at(i + 5) shr 5)
        if (length < 7) break
        micros += ((at(i + 6) and 0x03) + 1) * 1024L * 1_000_000 / rate
        i += length
    }
    return micros / 1000
}

/** Replies the user may send (ChatPage.suggestions): made from the newest message when another member wrote it, else none. */
fun suggestions(chat: BackendState.Chat, userId: Long): List<String> {
    val last = chat.messages.lastOrNull()?.takeIf { it.long(M_SENDER_ID) != userId } ?: return emptyList()
    val topic = Regex("[\\p{L}\\p{N}']+").findAll(last.msg(M_TEXT).str(1)).map { it.value }.maxByOrNull { it.length } ?: return emptyList()
    return listOf("Tell me more about $topic", "Why $topic?")
}

fun Routes.chats() {
    fun Call.messageById(id: String): Pair<BackendState.Chat, Msg> {
        for (chat in state.chats.values) chat.messages.firstOrNull { it.str(M_ID) == id }?.let {
            if (me.id !in chat.members) throw denied("not a member of ${chat.id}")
            return chat to it
        }
        throw notFound("no message $id")
    }
    fun Call.profiles(chat: BackendState.Chat) = chat.members.filter { it != me.id }.mapNotNull { state.users[it] }

    /** app.chat.proto.PollingStateHolder{1 id, 2 Interlocutor{1 userID, 2 isBot}, 3 lastMessage, 4 unread, 5 input, 7 interlocutorProfile, 11 isGroup, 12 interlocutors, 13 created} */
    fun Call.chatView(chat: BackendState.Chat): Msg {
        val others = profiles(chat)
        val first = others.firstOrNull()
        return Msg().with(1, chat.id).with(2, first?.let { Msg().with(1, it.id.toString()).with(2, it.profile.bool(BackendState.P_IS_BOT)) })
            .with(3, chat.messages.lastOrNull()).with(4, state.unread(chat, me.id)).with(5, chat.input)
            .with(7, first?.let { state.profileFor(it, me) }).with(11, chat.isGroup).with(12, others.map { state.profileFor(it, me) })
            .with(13, Msg.timestamp(chat.created))
    }

    /** app.chat.proto.Conversation{1 chatID, 2 isGroup, 3 interlocutorProfile, 4 lastMessage, 6 unread, 8 groupBots} */
    fun Call.conversation(chat: BackendState.Chat): Msg {
        val others = profiles(chat).map { state.profileFor(it, me) }
        return Msg().with(1, chat.id).with(2, chat.isGroup).with(3, others.firstOrNull()).with(4, chat.messages.lastOrNull())
            .with(6, state.unread(chat, me.id)).with(8, if (chat.isGroup) others else null)
    }

    // MessageRequest{2 chatID, 3 action, 4 overdub, 5 text, 6 audio, 7 image, 8 localID, 10 metadata, 14 gift} -> ChatMessage
    rpc(C + "SendMessage") { req ->
        val chat = state.chatOf(req.str(2), me.id)
        var said = ""
        val content = Msg().with(M_LOCAL_ID, req.str(8).ifEmpty { null }).with(M_METADATA, req.msgs(10).ifEmpty { null })
        when {
            req.has(5) -> { said = req.msg(5).str(1); content[M_TEXT] = Msg().with(1, said).with(2, req.msg(5).long(2)) }
            req.has(17) -> { said = req.msg(17).str(1); content[M_TEXT] = Msg().with(1, said) }
            req.has(3) -> { said = req.msg(3).str(2); content[3] = Msg().with(2, said) }
            req.has(4) -> { said = req.msg(4).str(2); content[5] = Msg().with(3, said) }
            req.has(7) -> content[M_IMAGE] = rest.store(req.msg(7).bytes(1).toByteArray(), req.msg(7).str(2))
                .let { Msg().with(1, it.str(10)).with(3, it.str(30)) }
            req.has(6) -> {
                said = req.msg(6).str(4)
                val data = req.msg(6).bytes(1).toByteArray()
                val audio = rest.store(data, "aac") // AudioFile.format 0: AAC, the one the app records
                content[M_AUDIO] = Msg().with(1, audio.str(10)).with(2, Msg.timestamp(adtsMillis(data))).with(4, said)
            }
            req.has(14) -> {
                val product = req.msg(14).msg(1)
                val gift = GIFTS.firstOrNull { it.id == product.long(6) || it.name == product.str(2) } ?: throw invalid("unknown gift")
                // Not charged here: the app spends the gift's gems (SpendGems) before it sends it.
                said = "🎁 ${gift.name}"
                content[M_GIFT] = Msg().with(1, Msg().with(2, gift.name).with(4, gift.price).with(6, gift.id))
            }
            else -> throw invalid("the message has no content")
        }
        if (said.isBlank() && !req.has(7) && !req.has(6)) throw invalid("empty message")
        val message = state.post(chat, me.id, content)
        after += {
            deliver(chat, message)
            val name = me.profile.str(P_FULLNAME).ifEmpty { me.nickname }
            chat.members.mapNotNull { state.botOfUser(it) }.forEach { bot ->
                val botProfile = state.user(bot.userId).profile
                val answer = if (req.has(14)) "Thank you for the ${said.removePrefix("🎁 ")}, $name!"
                else reply(botProfile.str(P_FULLNAME).ifEmpty { botProfile.str(P_NICKNAME) }, name, said)
                typing(chat, bot.userId, 1)
                botSays(chat, bot, answer)
                typing(chat, bot.userId, 0)
                if (req.msgs(10).any { it.str(1) == "enable_copilot" && it.str(2) == "true" }) {
                    copilotSays(chat, bot, botProfile.str(P_FULLNAME).ifEmpty { botProfile.str(P_NICKNAME) },
                        Regex("[\\p{L}\\p{N}']+").findAll(said).map { it.value }.maxByOrNull { it.length } ?: "you")
                }
            }
        }
        seenBy(message, me.id)
    }
    // UserInfo{1 userID, 2 localID} -> ChatMessage: the character's greeting in its chat with the caller;
    // to a person, the caller's greeting, which names them
    rpc(C + "SendGreetingMessage") { req ->
        val bot = state.botOfUser(req.long(1))
        val chat = state.directChat(me.id, req.long(1))
        val text = if (bot != null) greeting(state, bot) else "Hi, ${state.user(req.long(1)).profile.str(P_FULLNAME)}!"
        state.post(chat, bot?.userId ?: me.id, Msg().with(M_TEXT, Msg().with(1, text)).with(M_LOCAL_ID, req.str(2).ifEmpty { null }))
    }
    // EditMessage{1 messageID, 2 newText} -> ChatMessage: the sender's, or a character's in the caller's chat
    rpc(C + "EditMessage") { req ->
        val (_, message) = messageById(req.str(1))
        if (message.long(M_SENDER_ID) != me.id && state.botOfUser(message.long(M_SENDER_ID)) == null) throw denied("a person's message is edited by its sender only")
        if (!message.has(M_TEXT)) throw invalid("only text messages are edited")
        if (req.str(2).isBlank()) throw invalid("empty text")
        message[M_TEXT] = message.msg(M_TEXT).with(1, req.str(2)).with(3, Msg.timestamp(System.currentTimeMillis()))
        message
    }
    // ReactionRequest{1 messageID, 2 reaction}: an unset reaction clears it
    rpc(C + "SetReaction") { req -> messageById(req.str(1)).second[M_REACTION] = if (req.has(2)) req.long(2) else null; EMPTY }
    // MessageMetadataBundle{1 messageID, 2 [MetadataEntry{1 key, 2 value}]}
    rpc(C + "UpdateMessageMetadata") { req ->
        val message = messageById(req.str(1)).second
        val entries = LinkedHashMap<String, Msg>()
        (message.msgs(M_METADATA) + req.msgs(2)).forEach { entries[it.str(1)] = it }
        message[M_METADATA] = entries.values.toList()
        EMPTY
    }
    // MessageId{1 messageID}: that message and all before it, from the others, are seen
    rpc(C + "MarkMessagesAsViewed") { req ->
        val (chat, message) = messageById(req.str(1))
        chat.messages.take(chat.messages.indexOf(message) + 1).filter { it.long(M_SENDER_ID) != me.id }.forEach { it[M_IS_VIEWED] = true }
        EMPTY
    }
    // InterlocutorId{1} -> ChatRef{1 chatID}
    rpc(C + "GetChatID") { req ->
        if (req.long(1) == me.id) throw invalid("no chat with yourself")
        Msg().with(1, state.directChat(me.id, req.long(1)).id)
    }
    // BotUserIds{1 [botUserIDs]} -> ChatWrapper{1 PollingStateHolder}
    rpc(C + "CreateGroupChat") { req ->
        val ids = req.longs(1).distinct()
        if (ids.isEmpty()) throw invalid("a group needs characters")
        ids.forEach { state.botOfUser(it) ?: throw invalid("user $it is not a character") }
        val chat = BackendState.Chat("group-" + state.newId(), listOf(me.id) + ids, true, System.currentTimeMillis())
        state.chats[chat.id] = chat
        Msg().with(1, chatView(chat))
    }
    // ChatListRequest{4 includeEmptyChats} -> UnreadChatsSummary{1 [Conversation], 2 totalUnread}
    rpc(C + "GetChats") { req ->
        val list = state.chats.values.filter { me.id in it.members && me.id !in it.removedFor && (req.bool(4) || it.messages.isNotEmpty()) }
            .sortedByDescending { lastMessageAt(it) ?: it.created }
        Msg().with(1, list.map { conversation(it) }).with(2, state.totalUnread(me.id))
    }
    // ChatHistoryRequest{1 chatID, 2 ScrollPosition{1 position}, 3 includeMetadata} -> ChatPage{1 [ChatMessage], 3 [suggestions], 4 input}:
    // the newest [position] messages (PAGE when it is 0; the chat's loader asks for 100), oldest first
    rpc(C + "GetChatMessages") { req ->
        val chat = state.chatOf(req.str(1), me.id)
        val count = req.msg(2).int(1).takeIf { it > 0 } ?: PAGE
        val page = chat.messages.takeLast(count).map { seenBy(it, me.id) }
        Msg().with(1, if (req.bool(3)) page else page.map { it.copy().with(M_METADATA, null) }).with(3, suggestions(chat, me.id))
            .with(4, chat.input)
    }
    // AudioCallRequest{1 chatID} -> ChatSummary2{1 [MediaLink{1 url, 2 isUnblured}], 3 lastCleared, 8 isGroup, 9 interlocutors, 10 isCallAvailable}
    rpc(C + "GetChatInfo") { req ->
        val chat = state.chatOf(req.str(1), me.id)
        val images = chat.messages.filter { it.has(M_IMAGE) }.map { it.msg(M_IMAGE).str(1) }
        Msg().with(1, images.map { Msg().with(1, it).with(2, it in chat.unblurred) })
            .with(3, chat.lastCleared.takeIf { it != 0L }?.let { Msg.timestamp(it) }).with(7, chat.metadata).with(8, chat.isGroup)
            .with(9, chat.members.filter { it != me.id }).with(10, chat.members.any { state.botOfUser(it) != null })
    }
    // ChatUrl{1 chatID, 2 url}
    rpc(C + "UnblurImage") { req ->
        val chat = state.chatOf(req.str(1), me.id)
        if (chat.messages.none { it.msg(M_IMAGE).str(1) == req.str(2) }) throw notFound("no image ${req.str(2)} in ${chat.id}")
        chat.unblurred += req.str(2)
        EMPTY
    }
    // ChatMetadata{1 metadata, 2 chatID}
    rpc(C + "UpdateChatMetadata") { req -> state.chatOf(req.str(2), me.id).metadata = req.msg(1); EMPTY }
    // ChatId{1 chatID} -> InputMessage{1 input}; InputRequest{1 chatID, 2 input}
    rpc(C + "GetChatInput") { req -> Msg().with(1, state.chatOf(req.str(1), me.id).input) }
    rpc(C + "SetChatInput") { req -> state.chatOf(req.str(1), me.id).input = req.int(2); EMPTY }
    // ChatRemoveRequest{1 interlocutorID, 2 removeChatFromChatlist}
    rpc(C + "ClearChat") { req ->
        val chat = state.directChat(me.id, req.long(1))
        chat.messages.clear()
        chat.lastCleared = System.currentTimeMillis()
        if (req.bool(2)) chat.removedFor += me.id
        EMPTY
    }
}
