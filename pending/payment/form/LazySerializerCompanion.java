package payment.form;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {
   @NotNull
   public final KSerializer serializer() {
      // Built on the first call through the Kotlin lazy holder, then reused.
      return (KSerializer)LazySerializerHolder.lazySerializer.getValue();
   }
}
