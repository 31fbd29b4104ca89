/*
 * Supplies the serializer for its type by delegating to ImageMessage's companion.
 */
package app.chat5;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class MessageCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ImageMessage.Companion.serializer();
    }
}
