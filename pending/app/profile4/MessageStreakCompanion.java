package app.profile4;

import org.jetbrains.annotations.NotNull;
import serialization.KSerializer;

public final class MessageStreakCompanion {
   @NotNull
   public final KSerializer serializer() {
      return MessageStreakSerializer.INSTANCE;
   }
}
