package app.profile4;

import org.jetbrains.annotations.NotNull;
import serialization.KSerializer;

public final class ProfileCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ProfileSerializer.instance;
   }
}
