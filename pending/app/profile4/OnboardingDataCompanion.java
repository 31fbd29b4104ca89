package app.profile4;

import org.jetbrains.annotations.NotNull;
import serialization.KSerializer;

public final class OnboardingDataCompanion {
   @NotNull
   public final KSerializer serializer() {
      return OnboardingDataSerializer.INSTANCE;
   }
}
