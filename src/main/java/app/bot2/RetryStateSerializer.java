/*
 * Returns the shared TraitsListSerializer instance as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class RetryStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return TraitsListSerializer.INSTANCE;
    }
}
