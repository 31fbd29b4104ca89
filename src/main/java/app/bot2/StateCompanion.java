/*
 * Returns SealedState's lazily built serializer, creating it on the first call.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class StateCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) SealedState.serializerLazy.getValue();
    }
}
