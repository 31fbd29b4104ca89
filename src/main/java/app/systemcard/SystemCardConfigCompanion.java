/*
 * Returns the KSerializer from User.Companion.serializer() on each call.
 */
package app.systemcard;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SystemCardConfigCompanion {
    @NotNull
    public final KSerializer serializer() {
        return User.Companion.serializer();
    }
}
