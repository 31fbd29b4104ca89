/*
 * Returns the KSerializer for BillingInfo by asking BillingInfo.Companion on every call.
 */
package app.billing2;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class BillingInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return BillingInfo.Companion.serializer();
    }
}
