/*
 * Returns the KSerializer given by BotTag.Companion.serializer() on each call.
 */
package app.systemcard;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SystemCardParamsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return BotTag.Companion.serializer();
    }
}
