/*
 * Returns the shared OnboardingBotSerializer instance as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ReadyStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return OnboardingBotSerializer.INSTANCE;
    }
}
