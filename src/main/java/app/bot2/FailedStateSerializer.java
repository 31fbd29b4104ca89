/*
 * Returns the shared TraitSerializer instance as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class FailedStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return TraitSerializer.INSTANCE;
    }
}
