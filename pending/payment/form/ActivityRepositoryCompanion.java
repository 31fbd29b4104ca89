/*
 * Returns the shared ActivityRepository instance as this type's kotlinx serialization serializer.
 */
package payment.form;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ActivityRepositoryCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ActivityRepository.INSTANCE;
   }
}
