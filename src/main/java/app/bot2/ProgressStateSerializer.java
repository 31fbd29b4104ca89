/*
 * Returns the shared GoalHintSerializer instance as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ProgressStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return GoalHintSerializer.INSTANCE;
    }
}
