/*
 * Returns the shared GoalCategorySerializer instance as this type's KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class OptionStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return GoalCategorySerializer.INSTANCE;
    }
}
