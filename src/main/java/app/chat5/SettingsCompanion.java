/*
 * Supplies the serializer taken from Message.lazySerializer, cast to KSerializer.
 */
package app.chat5;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) Message.lazySerializer.getValue();
    }
}
