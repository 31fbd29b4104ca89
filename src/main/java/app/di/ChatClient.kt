/*
 * Wraps the chat service's public stub and a few local stores behind suspend calls for the chat
 * screens. Most sending methods build a protobuf request, add the enable_copilot entry from
 * buildCopilotMetadata, call the stub through callApi and turn the reply into a Message with
 * toChatMessage. Chat settings live in the Room table chat_settings, one row per bot profile id.
 * getChatSettings reads that row and, when it is missing, creates and stores defaults whose trait
 * comes from pickRandomTrait, which reads the trait list from traitsStorage before asking the bots
 * stub. The goals-dialog history store is read through historyFlow, extended by addChatId and
 * emptied by clearCopilotSettings.
 */
package app.di

import android.os.CancellationSignal
import app.bot2.Trait
import app.bot2.TraitsList
import app.chat.proto.AudioCallRequest
import app.chat.proto.BotGiftMessage
import app.chat.proto.ChatId
import app.chat.proto.ChatMessage
import app.chat.proto.ChatRemoveRequest
import app.chat.proto.ClientId
import app.chat.proto.EditMessage
import app.chat.proto.InputRequest
import app.chat.proto.InterlocutorId
import app.chat.proto.MediaFile
import app.chat.proto.MessageMetadataBundle
import app.chat.proto.MessageRequest
import app.chat.proto.MetadataEntry
import app.chat.proto.PublicCoroutineStub
import app.chat.proto.TextContent
import app.chat.proto.UserInfo
import app.chat.proto.InputType as ProtoInputType
import app.chat5.ChatInfo
import app.chat5.ChatInput
import app.chat5.ChatModel
import app.chat5.ChatScreenItem
import app.chat5.ChatSettings
import app.chat5.Detalization
import app.chat5.Gift
import app.chat5.Message
import app.chat5.InputType as ChatInputType
import app.database.DatabaseCallable
import app.network.ServiceClient
import app.profile4.AutoShownGoalsDialogHistory
import app.proto.GetSupportedTraitsRequest
import app.proto.Product
import app.ui.shared.callApi
import app.ui.shared.performTransaction
import app.ui.shared.runInTransaction
import chat.settings.data.ChatSettingsDao
import chat.settings.data.ChatSettingsEntity
import chat.settings.data.ChatSettingsQuery
import com.google.protobuf.kotlin.toByteString
import com.google.protobuf.listValueOrNull
import app.storage.Storage
import kotlin.random.Random
import androidx.room.CoroutinesRoom
import app.chat.proto.ChatMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.chat5.ChatMessage as ChatMessageItem
import androidx.room.RoomSQLiteQuery as RoomStatement

class ChatClient(
    val api: ServiceClient,

    val copilotEnabledStorage: Storage<Boolean>,
    private val autoShownGoalsDialogHistoryStorage: Storage<AutoShownGoalsDialogHistory>,

    private val traitsStorage: Storage<TraitsList>,

    private val chatSettingsDao: ChatSettingsDao
) {

    private val cache = mutableMapOf<String, Any?>()

    private val stateMap = MutableStateFlow<Map<String, Any?>>(emptyMap())
    val state: StateFlow<Map<String, Any?>> = stateMap.asStateFlow()

    /**
     * Emits the stored goals-dialog history and skips null, so a cleared or never-written store
     * emits nothing.
     */
    val historyFlow = autoShownGoalsDialogHistoryStorage.flow.filterNotNull()

    private val messageFlowSource = MutableSharedFlow<ChatMessage>()
    val messageFlow = messageFlowSource.asSharedFlow()

    /**
     * Read from api on every access, so each call uses whatever stub api holds at that moment.
     */
    val publicStub: PublicCoroutineStub
        get() = api.publicStub

    /** The ids of the chats whose reply suggestions the user turned off. */
    val chatIdsWithDisabledSuggestions = kotlinx.coroutines.flow.MutableStateFlow<Set<String>>(emptySet())

    /** Sends an edit of one of the user's own messages; the server answers with the edited message. */
    suspend fun submit(request: EditMessage): ChatMessage = publicStub.editMessage(request)

    /** Clears the user's chat with the request's interlocutor on the server. */
    suspend fun clearChat(request: ChatRemoveRequest) {
        publicStub.clearChat(request)
    }

    /**
     * Sends a text message with extra metadata and returns the server's copy as a Message, or null
     * when toChatMessage gives none.
     */
    suspend fun sendMessageWithMetadata(chatId: String, text: String, params: Map<String, String>?): Message? {
        val metadataEntries = mutableListOf<MetadataEntry>()
        if (params != null) {
            // Caller entries keep the map's iteration order and come before the copilot entry. For
            // example, params {"a": "1"} with copilot off give a=1, then enable_copilot=false.
            for (param in params) {
                val metaEntry = MetadataEntry.newBuilder().apply {
                    setKey(param.key)
                    setValue(param.value)
                }.build() as MetadataEntry
                metadataEntries.add(metaEntry)
            }
        }
        // buildCopilotMetadata always returns an entry, so this adds one to every request, even
        // when params is null.
        buildCopilotMetadata()?.let { metadataEntries.add(it) }
        val messageTextContent = TextContent.newBuilder().apply {
            setText(text)
        }.build() as TextContent
        val requestBuilder = MessageRequest.newBuilder().apply {
            setText(messageTextContent)
            setChatID(chatId)
            if (metadataEntries.isNotEmpty()) {
                addAllMetadata(metadataEntries)
            }
        }.build() as MessageRequest

        return callApi("api.publicStub.sendMessage") {
            api.publicStub.sendMessage(requestBuilder)
        }.toChatMessage()
    }

    /**
     * Asks the server for the chat's info with the audio-call request. clearSkipAudioCallInfo
     * leaves the skip flag at its default.
     */
    suspend fun fetchChatInfo(chatId: String): ChatInfo {
        val request = AudioCallRequest.newBuilder().apply {
            setChatID(chatId)
            clearSkipAudioCallInfo()
        }.build() as AudioCallRequest
        val response = callApi("api.publicStub.getChatInfo") {
            api.publicStub.getChatInfo(request)
        }
        val isCallAvailable = response.isCallAvailable
        // The tags are read from the untyped metadata struct. Each number is cut to a whole Long
        // and written as a string, so 3.0 becomes "3".
        val behavioralTagsField = response.metadata.fieldsMap["enabled_beh_tags"]
        val behavioralTags =
            behavioralTagsField?.listValueOrNull
                ?.valuesList
                ?.map { value -> value.numberValue.toLong().toString() }
                ?: emptyList()
        return ChatInfo(behavioralTags, isCallAvailable)
    }

    /**
     * Sends the greeting for a user. The metadata always has is_onboarding ("true" or "false")
     * first, then enable_copilot.
     */
    suspend fun sendGreetingMessage(userId: Long, isOnboarding: Boolean) {
        val metadataList = mutableListOf<MetadataEntry>()
        val onboardingEntry = MetadataEntry.newBuilder().apply {
            setKey("is_onboarding")
            setValue(isOnboarding.toString())
        }.build() as MetadataEntry
        metadataList.add(onboardingEntry)
        buildCopilotMetadata()?.let { metadataList.add(it) }

        val request = UserInfo.newBuilder().apply {
            setUserId(userId)
            addAllMetadata(metadataList)
        }.build() as UserInfo
        callApi("api.publicStub.sendGreetingMessage") {
            api.publicStub.sendGreetingMessage(request)
        }
    }

    /**
     * Sends a gift as a message. The Gift's fields are copied one by one into a Product, which is
     * wrapped in a BotGiftMessage and set as the request's call payload.
     */
    suspend fun sendMessage(chatId: String, item: Gift): Message? {
        val botGiftMessage = BotGiftMessage.newBuilder().apply {
            setBotGift(Product.newBuilder().apply {
                setName(item.name)
                setUrl(item.url)
                addAllPhotos(item.photos)
                setPrice(item.price)
                setUniqueName(item.uniqueName)
                setId(item.id)
            }.build() as Product)
        }.build() as BotGiftMessage

        val request = MessageRequest.newBuilder().apply {
            setCall(botGiftMessage)
            setChatID(chatId)
            buildCopilotMetadata()?.let { addMetadata(it) }
        }.build() as MessageRequest

        return callApi("api.publicStub.sendMessage") {
            api.publicStub.sendMessage(request)
        }.toChatMessage()

    }

    /**
     * Replaces or adds metadata on an existing message. Unlike the send methods, it adds no
     * enable_copilot entry, and an empty map sends a bundle with no entries.
     */
    suspend fun updateMetadata(messageId: String, map: Map<String, String>) {
        val request = MessageMetadataBundle.newBuilder().apply {
            setMessageId(messageId)
            val metadataEntries = map.map { entry ->
                MetadataEntry.newBuilder().apply {
                    setKey(entry.key)
                    setValue(entry.value)
                }.build() as MetadataEntry
            }
            addAllMetadata(ArrayList(metadataEntries))
        }.build() as MessageMetadataBundle
        callApi("api.publicStub.updateMessageMetadata") {
            api.publicStub.updateMessageMetadata(request)
        }
    }

    /**
     * Returns null when toMessageInputType cannot map the server's input value.
     */
    suspend fun fetchInputType(chatId: String): ChatInputType? {
        val request = ChatId.newBuilder().apply {
            setChatId(chatId)
        }.build() as ChatId
        return callApi("api.publicStub.getChatInput") {
            api.publicStub.getChatInput(request)
        }.input.toMessageInputType()
    }

    suspend fun sendChatInput(chatInput: ChatInputType, chatId: String) {
        // The when covers every ChatInputType, so a new app value will not compile until it is
        // given a proto value here.
        val inputType = when (chatInput) {
            ChatInputType.None -> ProtoInputType.NONE
            ChatInputType.Text -> ProtoInputType.TEXT
            ChatInputType.Voice -> ProtoInputType.VOICE
            ChatInputType.Video -> ProtoInputType.VIDEO
            ChatInputType.Photo -> ProtoInputType.PHOTO
        }

        val request = InputRequest.newBuilder().apply {
            setInput(inputType)
            setChatID(chatId)
        }.build() as InputRequest

        callApi("api.publicStub.setChatInput") {
            api.publicStub.setChatInput(request)
        }
    }

    /**
     * Sends raw image bytes with their file extension as an image message, with the same copilot
     * entry as the other sends.
     */
    suspend fun sendMediaMessage(chatId: String, data: ByteArray, extension: String): Message? {
        val mediaFile = MediaFile.newBuilder().apply {
            setData(data.toByteString())
            setExtension(extension)
        }.build() as MediaFile
        val request = MessageRequest.newBuilder().apply {
            setImage(mediaFile)
            setChatID(chatId)
            buildCopilotMetadata()?.let { addMetadata(it) }
        }.build() as MessageRequest
        return callApi("api.publicStub.sendMessage") {
            api.publicStub.sendMessage(request)
        }.toChatMessage()

    }

    /** Sends the recorded [file] to [chatId] as an audio message; the server's copy comes back. */
    suspend fun uploadRecording(chatId: String?, file: java.io.File): Message? = ProtoFileWriter(chatId.orEmpty(), this, file)()

    /**
     * Gets the id of the chat with the interlocutor whose user id is given, for use in the other
     * calls that take a chatId.
     */
    suspend fun createChatId(userId: Long): String {
        val request = InterlocutorId.newBuilder().apply { setInterlocutorID(userId) }.build() as InterlocutorId
        return callApi("api.publicStub.updateMessageMetadata") {
            api.publicStub.getChatId(request)
        }.chatID
    }

    /**
     * Each new message comes as the chat item of its chat, and what a chat's other side does in its input as its
     * ChatInput (as the first commit's stream mapping, MappingCollector kind 14, gives them); other kinds are skipped.
     */
    suspend fun openMessageStream(chatId: String): kotlinx.coroutines.flow.Flow<ChatScreenItem> {
        // The chat id is sent as the stream's client id.
        val request = ClientId.newBuilder().setClientId(chatId).build() as ClientId
        val flow = callApi("api.publicStub.startMessageStream") { api.publicStub.startMessageStream(request) }
        // Each streamed summary gives at most one item. Summaries whose conversion gives null are
        // dropped by mapNotNull and do not end the flow.
        return flow.mapNotNull { summary ->
            if (summary.message.getDataCase() == CHAT_INPUT_CASE) {
                summary.message.chatInput.status.toMessageInputType()?.let { ChatInput(summary.chatID, it, summary.message.senderId) }
            } else {
                summary.message.toChatMessage()?.let { ChatMessageItem(summary.chatID, it) }
            }
        }
    }

    internal suspend fun buildCopilotMetadata(): MetadataEntry? {
        // A missing stored value counts as false, so users who never set the option send
        // enable_copilot=false.
        val enabled = copilotEnabledStorage.read() ?: false

        return MetadataEntry.newBuilder().apply {
            setKey("enable_copilot")
            setValue(enabled.toString())
        }.build() as MetadataEntry
    }

    /**
     * Reads, extends and writes back the history. A missing history starts from
     * AutoShownGoalsDialogHistory(). There is no lock, so two calls at the same time can overwrite
     * each other's addition.
     */
    suspend fun addChatId(chatId: String) {
        val current = autoShownGoalsDialogHistoryStorage.read() ?: AutoShownGoalsDialogHistory()
        val updatedIds = current.chatIds + chatId
        val newHistory = AutoShownGoalsDialogHistory(chatIds = updatedIds)
        autoShownGoalsDialogHistoryStorage.write(newHistory)
    }

    /**
     * The lookup uses botId only. userId is used only when no row exists, to seed the trait of the
     * new defaults.
     */
    suspend fun getChatSettings(userId: Long, botId: Long): ChatSettings {
        val query = "SELECT * FROM chat_settings WHERE botProfileId = ? LIMIT 1"
        val statement = RoomStatement.acquire(query, 1).apply {
            bindLong(1, botId)
        }
        // A null result means the bot has no stored row yet.
        val result = runInTransaction(
            chatSettingsDao.database,
            CancellationSignal(),
            ChatSettingsQuery(chatSettingsDao, statement, 0)
        )

        if (result != null) {
            return ChatSettings(
                botProfileId = result.botProfileId,
                model = result.model,
                detalization = result.detalization,
                traitEnabled = result.isBehTagsEnabled,
                trait = result.currentTrait
            )
        }
        // The first call for a bot writes a default row, so later calls and chatSettingsFlow find
        // it.
        return createChatSettings(userId, botId)
    }

    /**
     * Builds the defaults (Lite model, Standard detalization, traits off) and stores the same
     * values as an entity before returning them. pickRandomTrait can yield null when the server
     * lists no traits.
     */
    private suspend fun createChatSettings(userId: Long, botId: Long): ChatSettings {
        val pickedTrait = pickRandomTrait(userId, botId)

        val newSettings =
            ChatSettings(
                botProfileId = botId,
                model = ChatModel.Lite,
                detalization = Detalization.Standard,
                traitEnabled = false,
                trait = pickedTrait
            )

        val entity = ChatSettingsEntity(
            botProfileId = botId,
            model = ChatModel.Lite,
            detalization = Detalization.Standard,
            isBehTagsEnabled = false,
            currentTrait = pickedTrait
        )
        storeChatSettings(entity)
        return newSettings
    }

    /** Stores a chat's settings (the chat settings sheet's save), in place of the bot's earlier row. */
    suspend fun storeChatSettings(entity: ChatSettingsEntity) {
        performTransaction(chatSettingsDao.database, DatabaseCallable(7, chatSettingsDao, entity))
    }

    /** The stored settings of the chat with [botId], read again whenever the settings table changes. */
    fun chatSettingsFlow(botId: Long): Flow<ChatSettings> {
        val statement = RoomStatement.acquire("SELECT * FROM chat_settings WHERE botProfileId = ? LIMIT 1", 1).apply {
            bindLong(1, botId)
        }
        // Kind 1 keeps the statement open, so the flow can run it again.
        val rows = CoroutinesRoom.createFlow(chatSettingsDao.database, false, arrayOf("chat_settings"),
            ChatSettingsQuery(chatSettingsDao, statement, 1)) as Flow<ChatSettingsEntity?>
        // filterNotNull means nothing is emitted until the bot has a row. After that, each change
        // to the table emits the row again.
        return rows.filterNotNull().map { ChatSettings(it.botProfileId, it.model, it.detalization, it.isBehTagsEnabled, it.currentTrait) }
    }

    /**
     * Calls the stub directly rather than through callApi, and returns the stub's response as it
     * is.
     */
    suspend fun updateChatMetadata(chatMetadata: ChatMetadata) = api.publicStub.updateChatMetadata(chatMetadata)

    /**
     * Clears the copilot flag and the goals-dialog history. After this, buildCopilotMetadata sends
     * false and historyFlow emits nothing until history is written again.
     */
    suspend fun clearCopilotSettings() {
        copilotEnabledStorage.clear()
        autoShownGoalsDialogHistoryStorage.clear()
    }

    /**
     * Picks a trait from the supported list, or returns null when the list is empty.
     */
    suspend fun pickRandomTrait(userId: Long, botId: Long): Trait? {
        val traits = fetchSupportedTraits()
        if (traits.isEmpty()) return null

        // always return same trait for given botId and userId
        val seed = userId.xor(botId)
        val random = Random(seed)

        // nextInt's upper bound is exclusive, so the index stays between 0 and size - 1.
        val index = random.nextInt(0, traits.size)
        return traits[index]
    }

    /**
     * Returns the stored trait list when it has entries. Otherwise it fetches the list from the
     * bots stub and stores it.
     */
    suspend fun fetchSupportedTraits(): List<Trait> {
        val cachedTraits = traitsStorage.read()?.traits
        // A stored empty list counts as missing, so every call refetches until the server returns
        // some traits.
        if (!cachedTraits.isNullOrEmpty()) {
            return cachedTraits
        }

        val request = GetSupportedTraitsRequest.newBuilder().build() as GetSupportedTraitsRequest
        val response = callApi("api.botsStub.getSupportedTraits") {
            api.botsStub.getSupportedTraits(request)
        }
        // Only id and name are kept from each proto trait.
        val traits = (response.traitsList as List<app.proto.Trait>).map { traitMessage ->
            Trait(
                id = traitMessage.id,
                name = traitMessage.name
            )
        }

        // The fetched list is written even when it is empty.
        traitsStorage.write(TraitsList(traits))

        return traits
    }
}
