/*
 * Companion whose serializer() returns the shared LocalSerializer instance.
 */
package app.profile4;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class LocalCompanion {
   @NotNull
   public final KSerializer serializer() {
      return LocalSerializer.INSTANCE;
   }
}
