/*
 * Supplies the serializer for its type by delegating to TopRequestsInChats's companion.
 */
package app.chat5;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class MenuCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TopRequestsInChats.Companion.serializer();
    }
}
