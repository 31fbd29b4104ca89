/*
 * A stateless singleton variant of SealedState for the loading case. Like ErrorState, it treats
 * every instance as equal, uses one fixed hash and prints as "Loading". Its serializer comes
 * lazily from LoadingDescriptorLambda on the first serializer call.
 */
package app.bot2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class LoadingState extends SealedState {
    public static final Lazy serializerLazy3;

    @NotNull
    public static final LoadingState INSTANCE = new LoadingState();

    static {
        LoadingDescriptorLambda loadingDescriptorLambda = LoadingDescriptorLambda.instance;
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode allows the initializer to run on several threads at once, but every
        // caller gets the first value stored.
        serializerLazy3 =
                LazyKt.lazy(publication, loadingDescriptorLambda);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        // Only the type is compared, so separate LoadingState objects are equal.
        return true;
    }

    public final int hashCode() {
        return -1379311764;
    }

    @NotNull
    public final KSerializer serializer() {
        // Builds the serializer on first use and returns the cached one afterwards.
        return (KSerializer) serializerLazy3.getValue();
    }

    public final String toString() {
        return "Loading";
    }
}
