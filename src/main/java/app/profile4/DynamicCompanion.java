/*
 * Companion whose serializer() returns the shared DynamicSerializer instance.
 */
package app.profile4;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class DynamicCompanion {
   @NotNull
   public final KSerializer serializer() {
      return DynamicSerializer.INSTANCE;
   }
}
