/*
 * Passes serializer() on to OnboardingData's own companion and returns whatever serializer that
 * provides.
 */
package app.profile4;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class OnboardingDataCompanion {
   @NotNull
   public final KSerializer serializer() {
      return OnboardingData.Companion.serializer();
   }
}
