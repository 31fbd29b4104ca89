/*
 * A stateless singleton variant of SealedState for the error case. Every ErrorState equals every
 * other one, hashes to one fixed constant and prints as "Error". Its serializer is built lazily
 * from ErrorDescriptorLambda the first time serializer is called.
 */
package app.bot2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class ErrorState extends SealedState {
    public static final Lazy serializerLazy2;

    @NotNull
    public static final ErrorState INSTANCE = new ErrorState();

    static {
        ErrorDescriptorLambda errorDescriptorLambda = ErrorDescriptorLambda.instance;
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        // In PUBLICATION mode several threads may run the initializer, but only the first stored
        // value is ever returned.
        serializerLazy2 =
                LazyKt.lazy(publication, errorDescriptorLambda);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        // Equality depends only on the type, so any two ErrorState objects compare equal.
        return true;
    }

    public final int hashCode() {
        return 1592204344;
    }

    @NotNull
    public final KSerializer serializer() {
        // The first call builds the serializer, and later calls reuse that same object.
        return (KSerializer) serializerLazy2.getValue();
    }

    public final String toString() {
        return "Error";
    }
}
