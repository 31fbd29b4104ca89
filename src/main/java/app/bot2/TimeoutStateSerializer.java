/*
 * Returns the shared BotsForWhichShareDialogWasShownSerializer instance as this type's
 * KSerializer.
 */
package app.bot2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class TimeoutStateSerializer {

    @NotNull
    public final KSerializer serializer() {
        return BotsForWhichShareDialogWasShownSerializer.INSTANCE;
    }
}
