/*
 * Companion holder whose serializer() returns the shared AdvertisingSerializer instance.
 */
package app.profile4;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AdvertisingCompanion {
   @NotNull
   public final KSerializer serializer() {
      return AdvertisingSerializer.INSTANCE;
   }
}
