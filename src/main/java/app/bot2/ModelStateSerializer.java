/*
 * Returns the companion serializer of Bot as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ModelStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return Bot.Companion.serializer();
    }
}
