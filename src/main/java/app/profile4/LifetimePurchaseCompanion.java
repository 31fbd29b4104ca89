/*
 * Companion whose serializer() returns LifetimePurchase's lazily created serializer, building it
 * on the first call.
 */
package app.profile4;

import kotlin.Lazy;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class LifetimePurchaseCompanion {
   @NotNull
   public final KSerializer serializer() {
      Lazy serializer = LifetimePurchase.lazySerializer;
      return (KSerializer)serializer.getValue();
   }
}
