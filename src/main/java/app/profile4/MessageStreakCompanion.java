/*
 * Companion holder whose serializer() returns the shared MessageStreakSerializer instance.
 */
package app.profile4;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class MessageStreakCompanion {
   @NotNull
   public final KSerializer serializer() {
      return MessageStreakSerializer.INSTANCE;
   }
}
