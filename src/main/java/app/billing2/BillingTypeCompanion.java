/*
 * Returns the KSerializer for BillingType by asking BillingType.Companion on every call.
 */
package app.billing2;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class BillingTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return BillingType.Companion.serializer();
    }
}
