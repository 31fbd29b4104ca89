/*
 * Supplies the serializer for its type, the shared AudioMessageSerializer instance.
 */
package app.chat5;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ProfileCompanion {
    @NotNull
    public final KSerializer serializer() {
        return AudioMessageSerializer.INSTANCE;
    }
}
