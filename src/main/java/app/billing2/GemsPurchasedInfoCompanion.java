/*
 * Returns the KSerializer for GemsPurchasedInfo by asking GemsPurchasedInfo.Companion on every
 * call.
 */
package app.billing2;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class GemsPurchasedInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return GemsPurchasedInfo.Companion.serializer();
    }
}
