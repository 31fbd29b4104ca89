package app.profile4;

import org.jetbrains.annotations.NotNull;
import serialization.KSerializer;

public final class ImageHistoryCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ImageGenerationHistorySerializer.INSTANCE;
   }
}
