/*
 * Returns the shared DescriptionPresetSerializer instance as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ListStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return DescriptionPresetSerializer.INSTANCE;
    }
}
