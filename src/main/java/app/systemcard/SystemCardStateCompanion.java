/*
 * Returns the KSerializer given by another class's Companion.serializer() on each call.
 */
package app.systemcard;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SystemCardStateCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TinderFilterParams.Companion.serializer();
    }
}
