/*
 * Returns the one shared EntrySerializer instance on every call, so every caller uses the same
 * serializer object.
 */
package stripe.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionZ
{
    @NotNull
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
