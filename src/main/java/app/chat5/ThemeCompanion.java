/*
 * Supplies the serializer taken from Reaction.lazySerializer, cast to KSerializer.
 */
package app.chat5;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ThemeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) Reaction.lazySerializer.getValue();
    }
}
