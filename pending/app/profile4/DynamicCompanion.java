package app.profile4;

import org.jetbrains.annotations.NotNull;
import serialization.KSerializer;

public final class DynamicCompanion {
   @NotNull
   public final KSerializer serializer() {
      return DynamicSerializer.INSTANCE;
   }
}
