package app.profile4;

import org.jetbrains.annotations.NotNull;
import serialization.KSerializer;

public final class AdvertisingCompanion {
   @NotNull
   public final KSerializer serializer() {
      return AdvertisingSerializer.INSTANCE;
   }
}
