/*
 * Returns the shared GoalSerializer instance as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class MessageStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return GoalSerializer.INSTANCE;
    }
}
