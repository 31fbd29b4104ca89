/*
 * Supplies the serializer for its type by delegating to TextMessage's companion.
 */
package app.chat5;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class UserCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TextMessage.Companion.serializer();
    }
}
