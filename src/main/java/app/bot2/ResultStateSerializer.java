/*
 * Returns the shared GoalProgressSerializer instance as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ResultStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return GoalProgressSerializer.INSTANCE;
    }
}
