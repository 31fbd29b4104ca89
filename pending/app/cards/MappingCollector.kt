/*
 * Applies one of 29 fixed transformations to each value, picked by the integer kind, then forwards
 * the result to the downstream collector. Some kinds convert a value from one model to another,
 * some replace nulls with defaults, and some forward only values of a certain type. The kind never
 * changes after construction, so every value passing through one instance gets the same treatment.
 */
package app.cards

import app.analytics4.Screen
import app.bot2.Bot
import app.bot2.ErrorState
import app.bot2.LoadingState
import app.bot2.OnboardingBotsSuccess
import app.bot2.SealedState
import chat.item.TextMessageItem
import app.chat.proto.ChatSummary
import app.chat5.Message.DataCase
import app.chat.state.ChatLinkState
import app.chat.state.P2pChat
import app.chat.state.PublicChat
import app.chat.status.ChatStatus
import app.chat2.EditTextMessage
import app.chat5.ChatInput
import app.chat5.ChatMessage
import app.chat5.ChatSettings
import app.counters.MessageCounters
import app.di.toChatMessage
import app.di.toMessageInputType
import app.domain.entity.Gems
import app.profile3.ProfileEntity
import app.profile4.BlockedProfilesIds
import app.profile4.Gender
import app.profile4.LifetimePurchase
import app.profile4.OnboardingData
import app.profile4.Profile
import app.proto.SharedUtils2
import app.search.CharacterStats
import app.search.ResultsEmpty
import app.search.ResultsError
import app.search.SearchItemViewState
import app.search.SearchResult2
import chat.settings.data.ChatSettingsData
import com.cytero.rolechat.R

// Maps or filters each incoming value according to [kind] before passing it to [downstream].
class MappingCollector(
    private val downstream: Ve.j<Any?>,
    private val kind: Int,
) : Ve.j<Any?> {
    /**
     * Casts to a non-null type throw when the value has the wrong type or is null. Nothing is
     * forwarded when a filter test fails, when a null check fails, or when a mapping step yields
     * nothing.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Casts without a null check, so a null value throws here.
            0 -> return downstream.emit((value as OnboardingData).tinderFilterParams)
            // A null bot forwards null rather than failing.
            1 -> return downstream.emit((value as Bot?)?.goal)
            // The type test makes this a filter: other values return without emitting anything.
            2 -> if (value is EditTextMessage) return downstream.emit(value)
            3 -> if (value is P2pChat) return downstream.emit(value)
            // Ignores the incoming value and always forwards ChatStatus.ChatGift.
            4 -> return downstream.emit(ChatStatus.ChatGift)


            // Builds the edit model from the item's id and its message text; a null item forwards
            // null.
            5 -> return downstream.emit(
                (value as TextMessageItem?)?.let { EditTextMessage(it.messageId, it.message.text) },
            )
            // Emits nothing when the friend profile is null.
            6 -> return (value as P2pChat).friendProfile?.let { downstream.emit(it) } ?: Unit
            // Forwards the user id only when the profile is a bot; other profiles produce no
            // emission.
            7 -> return (value as Profile).userId.takeIf { value.isBot }?.let { downstream.emit(it) } ?: Unit
            // Emits true only for a P2pChat whose friend profile exists and is a bot; null values
            // and other chat types give false.
            8 -> return downstream.emit(
                when (value) {
                    is P2pChat -> value.friendProfile?.isBot == true
                    else -> false
                },
            )
            // For a public chat, first() throws if the bots list is empty.
            9 -> return downstream.emit(
                when (val chat = value as ChatLinkState) {
                    is P2pChat -> chat.friendProfile
                    is PublicChat -> chat.bots.first()
                },
            )
            // A missing Gems value counts as a balance of 0.
            10 -> return downstream.emit((value as Gems?)?.balance ?: 0L)
            11 -> return downstream.emit(
                when ((value as Profile).gender) {
                    // MALE maps to the girl drawable; every other gender, including unknown
                    // values, maps to the boy drawable.
                    Gender.MALE -> R.drawable.ic_special_paywall_girl_old
                    else -> R.drawable.ic_special_paywall_boy_old
                },
            )
            // Forwards only whether a value arrived: null gives false, anything else gives true.
            12 -> return downstream.emit(value != null)
            13 -> return downstream.emit(
                (value as ChatSettingsData?)?.let {
                    // Copies the five settings fields across one by one; a null source forwards
                    // null.
                    ChatSettings(
                        botProfileId = it.botProfileId,
                        model = it.model,
                        detalization = it.detalization,
                        traitEnabled = it.traitEnabled,
                        trait = it.trait,
                    )
                },
            )
            // Input status updates and ordinary messages share one summary type; the data case
            // decides which model gets built.
            14 -> {
                val message =
                    if ((value as ChatSummary).message.dataCase == DataCase.CHATINPUT) {
                        // If the status cannot be converted to an input type, message stays null.
                        value.message.chatInput.status.toMessageInputType()?.let {
                            ChatInput(
                                chatId = value.chatID,
                                status = it,
                                senderId = value.message.senderId,
                            )
                        }
                    } else {
                        // A message that toChatMessage cannot convert also leaves message null.
                        value.message.toChatMessage()?.let {
                            ChatMessage(
                                chatId = value.chatID,
                                chatMessageState = it,
                            )
                        }
                    }
                // A null message skips the emit, so summaries that cannot be converted are
                // dropped.
                if (message != null) return downstream.emit(message)
            }
            // A null blocked-ids holder becomes an empty set, so downstream code never gets null.
            15 -> return downstream.emit((value as BlockedProfilesIds?)?.ids ?: setOf<String>())
            // Falls back to a default-constructed OnboardingData when none is stored.
            16 -> return downstream.emit((value as OnboardingData?) ?: OnboardingData())
            // A null value throws because of the non-null Boolean cast.
            17 -> return downstream.emit(!(value as Boolean))
            18 -> return downstream.emit((value as Boolean?) ?: false)
            19 -> return downstream.emit(
                (value as ProfileEntity?)?.let {
                    SharedUtils2.entity2domain(it)
                },
            )
            // Both of these kinds convert a stored profile entity to the domain profile; a null
            // entity stays null.
            20 -> return downstream.emit((value as ProfileEntity?)?.let { SharedUtils2.entity2domain(it) })
            // Same conversion as the kind above, written inline.
            21 -> return downstream.emit((value as Profile).isPremium || value.lifetimePurchases.contains(LifetimePurchase.LIFETIME_SUBSCRIPTION))
            // True when the profile is premium or owns the lifetime subscription purchase.
            22 -> if (value is P2pChat) return downstream.emit(value)
            23 -> return downstream.emit((value as P2pChat).friendProfile)
            24 -> if (value is Screen) return downstream.emit(value)
            25 -> {
                // If chats is null, the elvis returns after emitting null. Otherwise counts are
                // summed across dialogs; for example, dialogs holding 3 and 5 messages give 8.
                val totalExistMessages = (value as MessageCounters).chats?.sumOf {
                    it.dialog.stats.messageCount
                } ?: return downstream.emit(null)
                // Adds locally sent messages and greetings; with 2 and 1 the earlier example emits
                // 11.
                val totalLocallyMessages = value.messagesSent + value.greetingsSent
                downstream.emit(totalExistMessages + totalLocallyMessages)
                return
            }
            26 -> {
                // Only the first branch forwards a value. Two branches rethrow the error they
                // carry, and the fourth raises an IllegalStateException.
                return when (val state = value as O1.I_2) {
                    is O1.c_2 -> downstream.emit(state.a)
                    is O1.k_2 -> throw state.a
                    is O1.j -> throw state.a
                    is O1.J_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            27 -> return downstream.emit((value as Profile).isPremium)
            // Loading gives an empty result and an error gives the error result, so only success
            // shows items.
            28 -> return downstream.emit(
                when (val state = value as SealedState) {
                    is OnboardingBotsSuccess -> state.data.map { it.bot }.map { bot ->
                        SearchItemViewState(
                            id = bot.userId,
                            title = bot.fullName,
                            avatarUrl = bot.avatarUrl,
                            subtitle = bot.bio,
                            isVerified = true,
                            stats = CharacterStats(bot.totalMessagesAmount, bot.totalChatsAmount),
                            hasTrialInfo = true,
                            clicks = bot.ownerId,
                        )
                    }.distinctBy { it.id }.let { SearchResult2(it) }
                    is LoadingState -> ResultsEmpty
                    is ErrorState -> ResultsError
                },
            )
            else -> return downstream.emit((value as String).isNotEmpty())
        }
    }
}
