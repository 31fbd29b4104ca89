/*
 * Reads the serializer held lazily by CatchClientEventContinuation and hands it out cast to
 * KSerializer.
 */
package payment.form;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CatchClientEventContinuationCompanion {
   @NotNull
   public final KSerializer serializer() {
      return (KSerializer)CatchClientEventContinuation.lazySerializer.getValue();
   }
}
