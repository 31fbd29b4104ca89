/*
 * Supplies the serializer for its type, the shared GiftSerializer instance.
 */
package app.chat5;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    @NotNull
    public final KSerializer serializer() {
        return GiftSerializer.INSTANCE;
    }
}
