/*
 * Builds a small set of chat objects from a Koin scope passed as an untyped first argument,
 * choosing the type by the id each instance was created with. Ids 6 and 7 produce Unit, and the
 * second argument is never read.
 */
package app.chat4

import app.chat.state3.ChatStateHolder
import app.chat.state3.ChatVibrationSettings
import app.chat.state3.PendingMessageStore
import app.chat6.ChatsRepositoryHolder6
import app.chat6.PendingUpdateSaver
import app.chat6.WaveformGenerator
import app.chat7.EditedMessagesRepository
import app.di.ChatRepository
import org.koin.core.qualifier.named as toDisplayType
import app.startup.AppCoroutineScope
import app.storage.StorageFactory
import app.storage.StorageType
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

public class ChatSingleDefinitions(arity: Int, private val id: Int) : Lambda<Any>(arity), Function2<Any?, Any?, Any> {
   public override operator fun invoke(p1: Any?, p2: Any?): Any {
      // Branches that need dependencies cast p1 to Scope, so a first argument that is not a Scope
      // throws ClassCastException there. Ids 2, 6 and 7 never touch p1.
      val result: Any = when (id) {
         // The discarded storage is still created through the PERSISTENT-qualified factory, typed
         // Boolean with true as the third argument, so this case fails if that qualified factory
         // has no definition.
         0 -> {
            // The storage is created, but the settings take no arguments.
            (p1 as Scope)
               .get<StorageFactory>(StorageFactory::class, toDisplayType(StorageType.PERSISTENT), null)
               .create(java.lang.Boolean.TYPE, "chat_vibration_storage", true)
            ChatVibrationSettings()
         }
         1 -> ChatStateHolder((p1 as Scope).get(AppCoroutineScope::class, null, null))
         2 -> EditedMessagesRepository()
         3 -> WaveformProvider((p1 as Scope).get(WaveformGenerator::class, null, null))
         4 -> PendingUpdateSaver((p1 as Scope).get(PendingMessageStore::class, null, null))
         5 -> ChatsRepositoryHolder6((p1 as Scope).get(ChatRepository::class, null, null))
         6 -> Unit
         else -> Unit
      }

      return result
   }

   /**
    * Eight eagerly built instances with ids 0 to 7, each reusable because it carries only its id.
    */
   public companion object {
      @JvmField public val FACTORY_0: ChatSingleDefinitions = ChatSingleDefinitions(2, 0)
      @JvmField public val FACTORY_1: ChatSingleDefinitions = ChatSingleDefinitions(2, 1)
      @JvmField public val FACTORY_2: ChatSingleDefinitions = ChatSingleDefinitions(2, 2)
      @JvmField public val FACTORY_3: ChatSingleDefinitions = ChatSingleDefinitions(2, 3)
      @JvmField public val FACTORY_4: ChatSingleDefinitions = ChatSingleDefinitions(2, 4)
      @JvmField public val FACTORY_5: ChatSingleDefinitions = ChatSingleDefinitions(2, 5)
      @JvmField public val FACTORY_6: ChatSingleDefinitions = ChatSingleDefinitions(2, 6)
      @JvmField public val FACTORY_7: ChatSingleDefinitions = ChatSingleDefinitions(2, 7)
   }
}
