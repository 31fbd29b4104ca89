/*
 * Returns the shared OnboardingBotsSuccessSerializer instance as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ContentStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return OnboardingBotsSuccessSerializer.INSTANCE;
    }
}
