/*
 * Returns the shared SuccessfulAudioCallHistorySerializer instance as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class EmptyStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return SuccessfulAudioCallHistorySerializer.INSTANCE;
    }
}
