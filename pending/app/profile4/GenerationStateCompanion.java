package app.profile4;

import base.Lazy;
import org.jetbrains.annotations.NotNull;
import serialization.KSerializer;

public final class GenerationStateCompanion {
   @NotNull
   public final KSerializer serializer() {
      Lazy serializer = GenerationState.lazySerializer;
      return (KSerializer)serializer.getValue();
   }
}
