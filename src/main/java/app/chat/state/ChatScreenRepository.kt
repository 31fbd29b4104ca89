/*
 * Holds the state of a chat screen, built by one of two constructors that fill the same untyped
 * fields with different kinds of objects. The chat constructor turns the screen parameters into a
 * StateFlow of P2pChat or PublicChat. It then derives blocked, ready, name and partner-profile
 * flows from that state in the given coroutine scope. The other constructor stores an executor, a
 * diagnostics callback, a file name and a profile file, and picks a profile format version by SDK
 * level. Members cast these fields back, so chatLinkState, isUnblocked and isBlocked need the chat
 * constructor, while postResult and the diagnostics path of openAssetStream need the other one.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.state

import android.content.res.AssetManager
import android.os.Build
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.profileinstaller.ProfileInstaller
import androidx.profileinstaller.ProfileVersion
import app.cards.CombinedSuspendFunction
import app.cards.SwitchableFlow
import app.chatparams.ChatParamsController
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import app.profile4.Profile
import app.chat4.ChatScreenParams
import app.chat4.FriendChat as FriendChatParams
import app.chat4.PublicChat as PublicChatParams
import app.profile3.ProfileLoader as ProfileQueryCallable
import app.di4.ModerationUseCase as GetBlockedProfilesIdsFlowInteractor
import app.di4.ProfileModerationDependencies as GetProfileFlowByIdInteractor
import app.icons.PrivateChatIcon
import app.icons.PublicChatIcon
import app.tasks.ResultRunnable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

/**
 * Состояния экрана чата: личного или публичного.
 */
class ChatScreenRepository : ChatParamsController {
    /**
     * True only when the chat constructor got PublicChat params; the asset-manager constructor
     * sets false.
     */
    var isPublicChat: Boolean
    /**
     * Holds the blocked-ids use case (chat constructor) or the Executor (other constructor);
     * isBlocked and postResult cast it back.
     */
    val blockedProfilesInteractor: Any
    /**
     * Holds the chat StateFlow (chat constructor) or the diagnostics callback (other constructor).
     */
    val chatState: Any
    /**
     * Holds the chat-name StateFlow, starting at null, or the file name string.
     */
    val chatNameState: Any?
    val isChatReady: Any
    /**
     * Holds a StateFlow of the chat state combined with blocked ids, starting at false, or the
     * profile version bytes, which are null when the SDK has no tag.
     */
    val blockedState: Any?
    var topBarIcon: Any? = null

    /** The chat's state (chat constructor only): the friend with their profile, or the group's bots. */
    override val chatLinkState: StateFlow<ChatLinkState>
        get() = chatState as StateFlow<ChatLinkState>

    /** The chat friend's profile (chat constructor only), null in a group chat or until it is stored. */
    var partnerProfile: StateFlow<Profile?> = MutableStateFlow(null)

    /** Set by the chat's send path while a message is on its way. */
    override val isSendingMessage = MutableStateFlow(false)

    /** False while the chat's friend is [userId] and is blocked. */
    override fun isUnblocked(userId: Long): Boolean {
        // Any state that is not a P2pChat, or a P2pChat whose profile has not loaded yet, gives
        // null here, so the method returns true.
        val friend = (chatLinkState.value as? P2pChat)?.friendProfile
        return !(friend != null && friend.id == userId && friend.isBlocked)
    }
    /**
     * Set by the chat constructor to the same icon as topBarIcon; stays null in the other
     * constructor.
     */
    var bottomBarIcon: Any? = null

    /**
     * Конструктор для записи профиля: поля хранят исполнитель, колбэк диагностики,
     * имя файла, файл профиля и версию формата для текущего SDK.
     */
    constructor(manager: AssetManager, executor: Executor, diagnostics: ProfileInstaller.DiagnosticsCallback, apkName: String, profileFile: File) {
        // No chat exists here, so the chat flag stays false and both icons stay null.
        isPublicChat = false
        blockedProfilesInteractor = executor
        chatState = diagnostics
        chatNameState = apkName
        isChatReady = profileFile
        val sdk = Build.VERSION.SDK_INT
        var version: ByteArray? = null
        // Each level from 24 to 34 maps to a tag, e.g. SDK 29 reads V010_P; a level below 24 or
        // above 34 leaves version null.
        if (sdk <= 34) {
            when (sdk) {
                24, 25 -> version = profileVersion("V001_N")
                26 -> version = profileVersion("V005_O")
                27 -> version = profileVersion("V009_O_MR1")
                28, 29, 30 -> version = profileVersion("V010_P")
                31, 32, 33, 34 -> version = profileVersion("V015_S")
            }
        }
        blockedState = version
    }

    /**
     * The library's version tags are package-private Java fields: a direct read would need a synthetic
     * accessor in the library's class, which the compiler refuses to add, so they are read by reflection.
     */
    private fun profileVersion(name: String): ByteArray =
        ProfileVersion::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as ByteArray

    /**
     * Suspends until the blocked-ids flow has a first value and checks the id in that snapshot
     * only, so later changes are not seen.
     */
    suspend fun isBlocked(profileId: Long): Boolean {
        val blockedIds = (blockedProfilesInteractor as GetBlockedProfilesIdsFlowInteractor)
            .moderationRepository.blockedProfilesFlow
        return (blockedIds.first() as Set<Long>).contains(profileId)
    }

    /**
     * Opens the asset through its file descriptor. Any FileNotFoundException returns null instead
     * of throwing, and one whose message mentions compressed is first reported as a
     * compressed-profile diagnostic. Other IOExceptions reach the caller.
     */
    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, path: String): FileInputStream? {
        var stream: FileInputStream?
        try {
            stream = manager.openFd(path).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            // A null message skips the report but still returns null.
            if (message != null && message.contains("compressed")) {
                (chatState as ProfileInstaller.DiagnosticsCallback).onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null)
            }
            stream = null
        }
        return stream
    }

    /**
     * Wraps this instance, the code and the data in a ResultRunnable and runs it on the stored
     * executor.
     */
    fun postResult(code: Int, data: Serializable?) {
        val task = ResultRunnable(this, code, data, 2)
        (blockedProfilesInteractor as Executor).execute(task)
    }

    /**
     * chatState is assigned first because every later flow, and chatLinkState read by
     * partnerProfile, is built from it.
     */
    constructor(
        chatScreenParams: ChatScreenParams,
        viewModelScope: CoroutineScope,
        getProfileFlowByIdInteractor: GetProfileFlowByIdInteractor,
        getBlockedProfilesIdsFlowInteractor: GetBlockedProfilesIdsFlowInteractor,
    ) {
        blockedProfilesInteractor = getBlockedProfilesIdsFlowInteractor
        val eagerly = SharingStarted.Eagerly
        chatState = when (chatScreenParams) {
            is FriendChatParams -> {
                val friendId = chatScreenParams.friendId
                val profileDao = getProfileFlowByIdInteractor.profilesRepository.database.profilesDao()
                // For a friend chat, a Room flow of the friend's row is built by hand: friendId is
                // bound to the query's single argument, and the flow re-queries whenever the
                // profiles table changes.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM profiles WHERE id = ?", 1)
                query.bindLong(1, friendId)
                val tableNames = arrayOf("profiles")
                val callable = ProfileQueryCallable(profileDao, query, 0)
                val profileFlow = CoroutinesRoom.createFlow(profileDao.database as RoomDatabase, false, tableNames, callable)
                // Combining with the blocked-ids set makes the state re-emit on a block or unblock
                // even when the profile row is unchanged.
                val friendFlow = combine(
                    SwitchableFlow(profileFlow, 20),
                    getProfileFlowByIdInteractor.moderationRepository.blockedProfilesFlow,
                    CombinedSuspendFunction(3, 5, null) as suspend (Any?, Set<Long>) -> Any?,
                )
                // Eager sharing starts from a P2pChat with the id and no profile, so the screen
                // has a state before the database answers.
                OperatorFlow(0, friendFlow, chatScreenParams)
                    .stateIn(viewModelScope, eagerly, P2pChat(chatScreenParams.friendId, null))
            }
            is PublicChatParams -> {
                // The name is the bots' full names joined with the default comma-space separator,
                // e.g. bots Alpha and Beta give "Alpha, Beta"; nothing here changes this state
                // later.
                val chatName = chatScreenParams.chat.groupBots.joinToString(transform = ChatMemberMapper)
                MutableStateFlow(PublicChat(chatName, chatScreenParams.chat.groupBots))
            }
        }
        val blockedIds = getBlockedProfilesIdsFlowInteractor.moderationRepository.blockedProfilesFlow
        // Lazily shared, so it stays false until something first collects it.
        val chatWithBlocked = combine(chatState as Flow<*>, blockedIds, CombinedSuspendFunction(3, 1, null) as suspend (Any?, Set<Long>) -> Any?)
        val lazily = SharingStarted.Lazily
        blockedState = chatWithBlocked.stateIn(viewModelScope, lazily, false)
        // Also lazily shared and false until first collected.
        isChatReady = SwitchableFlow(chatState as Flow<*>, 8).stateIn(viewModelScope, lazily, false)
        val isPublic = chatScreenParams is PublicChatParams
        isPublicChat = isPublic
        topBarIcon = if (isPublic) PublicChatIcon.icon else PrivateChatIcon.icon
        bottomBarIcon = if (isPublic) PublicChatIcon.icon else PrivateChatIcon.icon
        // Eagerly shared and null until the chat state yields a name.
        chatNameState = SwitchableFlow(chatState as Flow<*>, 9).stateIn(viewModelScope, eagerly, null)
        // Replaces the placeholder from the declaration; null for a public chat or until the
        // friend's profile loads.
        partnerProfile = chatLinkState.map { (it as? P2pChat)?.friendProfile }.stateIn(viewModelScope, eagerly, null)
    }
}
