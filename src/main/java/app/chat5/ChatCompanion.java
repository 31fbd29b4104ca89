/*
 * Supplies the serializer for its type, the shared GiftMessageSerializer instance.
 */
package app.chat5;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ChatCompanion {
    @NotNull
    public final KSerializer serializer() {
        return GiftMessageSerializer.INSTANCE;
    }
}
