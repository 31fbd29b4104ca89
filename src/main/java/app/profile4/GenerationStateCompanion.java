/*
 * Companion whose serializer() reads GenerationState's lazy serializer; the first call builds it
 * and later calls reuse it.
 */
package app.profile4;

import kotlin.Lazy;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class GenerationStateCompanion {
   @NotNull
   public final KSerializer serializer() {
      Lazy serializer = GenerationState.lazySerializer;
      return (KSerializer)serializer.getValue();
   }
}
