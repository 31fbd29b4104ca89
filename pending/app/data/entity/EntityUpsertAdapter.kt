/*
 * Binds one of five entity types into Room upsert statements, with adapterKind choosing both the
 * SQL in createQuery and the matching branch of bind. Room compiles the string from createQuery
 * once and then calls bind for each entity, so each value must be the type for that kind: 0
 * BatchEventEntity, 1 MessageEntity, 2 ChatSettingsEntity, 3 DialogItemEntity, and any other kind
 * CachedUser. Nested lists, arrays and objects are stored as JSON text through kotlinx Json,
 * booleans as 0 or 1, and enums as fixed strings picked by ordinal. Parameter indices in each bind
 * branch follow the column order of the matching query.
 */
package app.data.entity

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bot2.Trait
import app.chat5.Message
import app.dialog.DialogItemEntity
import app.holder.MessageEntity
import app.interest.Interest
import app.profile4.Profile
import app.systemcard.BotTag
import app.systemcard.User
import app.users.CachedUser
import chat.settings.data.ChatSettingsEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * One instance serves exactly one table for its whole life; passing bind an entity of another type
 * fails with ClassCastException at the cast in that branch.
 */
class EntityUpsertAdapter(
  public val owner: Any,
  `database`: RoomDatabase,
  // Selects the table and entity type this adapter writes
  public val adapterKind: kotlin.Int
) : EntityInsertionAdapter<Any>(`database`) {
  /**
   * Every statement uses INSERT OR REPLACE, so a row that conflicts on a key is deleted and the
   * new row written in its place; the placeholder count must equal the binds in the matching
   * branch, for example ten for kind 3.
   */
  public override fun createQuery(): kotlin.String = when (adapterKind) {
      0 -> "INSERT OR REPLACE INTO `event_batch_table` (`eventName`,`events`,`withAmplitude`,`attributionIds`) VALUES (?,?,?,?)"
      1 -> "INSERT OR REPLACE INTO `messages` (`id`,`friendId`,`message`) VALUES (?,?,?)"
      2 -> "INSERT OR REPLACE INTO `chat_settings` (`botProfileId`,`model`,`detalization`,`traitEnabled`,`trait`) VALUES (?,?,?,?,?)"
      3 -> "INSERT OR REPLACE INTO `dialogs` (`id`,`position`,`profileId`,`lastMessage`,`backgroundUrl`,`messagesSentFromUser`,`messagesReceived`,`doNotPutToRequests`,`isGroup`,`groupBots`) VALUES (?,?,?,?,?,?,?,?,?,?)"
      else -> "INSERT OR REPLACE INTO `tinder_users` (`sortPosition`,`profileId`,`avatarUrl`,`interests`,`age`,`isBot`,`fullName`,`bio`,`ownerId`,`ownerNickname`,`isOnline`,`sendsPremiumContent`,`sendsPremiumOverdubs`,`totalMessagesAmount`,`isPremiumUser`,`isPremiumBot`,`isNearby`,`total_chats`,`bot_tags`,`first_phrase`,`tagline`,`voiceGreetings`,`gender`,`similarBots`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  }

  @OptIn(ExperimentalSerializationApi::class)
  public override fun bind(statement: SupportSQLiteStatement, value: Any) {
    // Assigned once inside the enum branches below and read only there; declaring them up front
    // keeps them val while each branch sets a different one.
    val modelName: String
    val detalizationName: String
    val genderName: String
    when (adapterKind) {
      0 -> {
        val batchEvent: BatchEventEntity = value as BatchEventEntity
        // Statement indices start at 1, so index 1 is the first column listed in the query.
        if (batchEvent.eventName == null) {
          statement.bindNull(1)
        } else  {
          statement.bindString(1, batchEvent.eventName)
        }
        // Never bound as NULL: an empty list is stored as [] and a list of "open" and "close" as
        // ["open","close"].
        val eventsJson: String = Json.encodeToString(ListSerializer(String.serializer()), batchEvent.events)
        statement.bindString(2, eventsJson)
        // Booleans become SQLite integers: true binds 1 and false binds 0.
        statement.bindLong(3, (if (batchEvent.withAmplitude) 1 else 0).toLong())
        // A null array is bound as SQL NULL rather than the JSON text null; a one-element array
        // holding "a" is stored as ["a"].
        val attributionIdsJson: String? = if (batchEvent.attributionIds == null) null else  {
        Json.encodeToString(ArraySerializer(String::class, String.serializer()), batchEvent.attributionIds)
        }
        if (attributionIdsJson == null) {
          statement.bindNull(4)
        } else  {
          statement.bindString(4, attributionIdsJson)
        }
      }
      1 -> {
        val messageEntity: MessageEntity = value as MessageEntity
        if (messageEntity.id == null) {
          statement.bindNull(1)
        } else  {
          statement.bindString(1, messageEntity.id)
        }
        // Integer columns are widened to Long because bindLong is the only integer binder on the
        // statement.
        statement.bindLong(2, messageEntity.friendId.toLong())
        // A message that fails to serialize is stored as NULL
        val messageJson: String? = if (messageEntity.message == null) null else try {
          Json.encodeToString(Message.serializer(), messageEntity.message)
        } catch (e: SerializationException) {
          null
        }
        if (messageJson == null) {
          statement.bindNull(3)
        } else  {
          statement.bindString(3, messageJson)
        }
      }
      2 -> {
        val settings: ChatSettingsEntity = value as ChatSettingsEntity
        statement.bindLong(1, settings.botProfileId.toLong())
        if (settings.model == null) {
          statement.bindNull(2)
        } else  {
          // The stored text is chosen by ordinal, not by the constant's name: ordinal 1 stores
          // "Pro" whatever that constant is called, so reordering the enum changes what is
          // written, and a third constant throws.
          when (settings.model.ordinal) {
            0 ->             {
              modelName = "Lite"
            }
            1 ->             {
              modelName = "Pro"
            }
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + settings.model)
          }
          statement.bindString(2, modelName)
        }
        if (settings.detalization == null) {
          statement.bindNull(3)
        } else  {
          // Same ordinal scheme with three values: ordinal 2 stores "Detailed", and any later
          // ordinal throws IllegalArgumentException and aborts the insert.
          when (settings.detalization.ordinal) {
            0 ->             {
              detalizationName = "Short"
            }
            1 ->             {
              detalizationName = "Standard"
            }
            2 ->             {
              detalizationName = "Detailed"
            }
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + settings.detalization)
          }
          statement.bindString(3, detalizationName)
        }
        statement.bindLong(4, (if (settings.traitEnabled) 1 else 0).toLong())
        // Unlike the message columns, a SerializationException here is not caught and propagates
        // out of bind.
        val traitJson: String? = if (settings.trait != null) Json.encodeToString(Trait.serializer(), settings.trait) else null
        if (traitJson == null) {
          statement.bindNull(5)
        } else  {
          statement.bindString(5, traitJson)
        }
      }
      3 -> {
        val dialog: DialogItemEntity = value as DialogItemEntity
        if (dialog.id == null) {
          statement.bindNull(1)
        } else  {
          statement.bindString(1, dialog.id)
        }
        statement.bindLong(2, dialog.position.toLong())
        statement.bindLong(3, dialog.profileId.toLong())
        // A message that fails to serialize is stored as NULL
        val lastMessageJson: String? = if (dialog.lastMessage == null) null else try {
          Json.encodeToString(Message.serializer(), dialog.lastMessage)
        } catch (e: SerializationException) {
          null
        }
        if (lastMessageJson == null) {
          statement.bindNull(4)
        } else  {
          statement.bindString(4, lastMessageJson)
        }
        if (dialog.backgroundUrl == null) {
          statement.bindNull(5)
        } else  {
          statement.bindString(5, dialog.backgroundUrl)
        }
        statement.bindLong(6, dialog.messagesSentFromUser.toLong())
        statement.bindLong(7, dialog.messagesReceived.toLong())
        statement.bindLong(8, (if (dialog.doNotPutToRequests) 1 else 0).toLong())
        statement.bindLong(9, (if (dialog.isGroup) 1 else 0).toLong())
        // groupBots is always written as a JSON array, [] for a dialog with no bots, so this
        // column is never NULL.
        val groupBotsJson: String = Json.encodeToString(ListSerializer(Profile.serializer()), dialog.groupBots)
        statement.bindString(10, groupBotsJson)
      }
      else -> {
        // Any adapterKind other than 0 to 3 lands here, expects a CachedUser and fills all 24
        // columns.
        val cachedUser: CachedUser = value as CachedUser
        statement.bindLong(1, cachedUser.sortPosition.toLong())
        statement.bindLong(2, cachedUser.profileId.toLong())
        if (cachedUser.avatarUrl == null) {
          statement.bindNull(3)
        } else  {
          statement.bindString(3, cachedUser.avatarUrl)
        }
        // interests, botTags, voiceGreetings and similarBots are each encoded as a JSON array of
        // their element type and never bound as NULL.
        val interestsJson: String = Json.encodeToString(ListSerializer(Interest.serializer()), cachedUser.interests)
        statement.bindString(4, interestsJson)
        statement.bindLong(5, cachedUser.age.toLong())
        statement.bindLong(6, (if (cachedUser.isBot) 1 else 0).toLong())
        if (cachedUser.fullName == null) {
          statement.bindNull(7)
        } else  {
          statement.bindString(7, cachedUser.fullName)
        }
        if (cachedUser.bio == null) {
          statement.bindNull(8)
        } else  {
          statement.bindString(8, cachedUser.bio)
        }
        if (cachedUser.ownerId == null) {
          statement.bindNull(9)
        } else  {
          // ownerId is bound as an integer only when present; otherwise the column is NULL.
          statement.bindLong(9, cachedUser.ownerId)
        }
        if (cachedUser.ownerNickname == null) {
          statement.bindNull(10)
        } else  {
          statement.bindString(10, cachedUser.ownerNickname)
        }
        statement.bindLong(11, (if (cachedUser.isOnline) 1 else 0).toLong())
        statement.bindLong(12, (if (cachedUser.sendsPremiumContent) 1 else 0).toLong())
        statement.bindLong(13, (if (cachedUser.sendsPremiumOverdubs) 1 else 0).toLong())
        statement.bindLong(14, cachedUser.totalMessagesAmount.toLong())
        statement.bindLong(15, (if (cachedUser.isPremiumUser) 1 else 0).toLong())
        statement.bindLong(16, (if (cachedUser.isPremiumBot) 1 else 0).toLong())
        statement.bindLong(17, (if (cachedUser.isNearby) 1 else 0).toLong())
        // totalChats fills the column total_chats: the parameter position, not the property name,
        // decides which column receives a value.
        statement.bindLong(18, cachedUser.totalChats.toLong())
        val botTagsJson: String = Json.encodeToString(ListSerializer(BotTag.serializer()), cachedUser.botTags)
        statement.bindString(19, botTagsJson)
        if (cachedUser.firstPhrase == null) {
          statement.bindNull(20)
        } else  {
          statement.bindString(20, cachedUser.firstPhrase)
        }
        if (cachedUser.tagline == null) {
          statement.bindNull(21)
        } else  {
          statement.bindString(21, cachedUser.tagline)
        }
        val voiceGreetingsJson: String = Json.encodeToString(ListSerializer(String.serializer()), cachedUser.voiceGreetings)
        statement.bindString(22, voiceGreetingsJson)
        if (cachedUser.gender == null) {
          statement.bindNull(23)
        } else  {
          // Gender follows the ordinal scheme: 0 stores MALE, 1 FEMALE, 2 OTHER, and a fourth
          // constant would throw.
          when (cachedUser.gender.ordinal) {
            0 ->             {
              genderName = "MALE"
            }
            1 ->             {
              genderName = "FEMALE"
            }
            2 ->             {
              genderName = "OTHER"
            }
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + cachedUser.gender)
          }
          statement.bindString(23, genderName)
        }
        // Parameter 24 is the last placeholder, matching the final similarBots column.
        val similarBotsJson: String = Json.encodeToString(ListSerializer(User.serializer()), cachedUser.similarBots)
        statement.bindString(24, similarBotsJson)
      }
    }
  }
}
