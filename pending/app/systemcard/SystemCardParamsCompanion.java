package app.systemcard;

import org.jetbrains.annotations.NotNull;

import serialization.KSerializer;

public final class SystemCardParamsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return BotTagSerializer.INSTANCE;
    }
}
