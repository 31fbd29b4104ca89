/*
 * Handles DataStore corruption by rethrowing the given CorruptionException, so no replacement
 * value is ever returned and the failure reaches the caller.
 */
package app.analytics2;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

public final class ThrowingHandler implements CorruptionHandler {
    public ThrowingHandler() {
    }

    @Override
    public Object handleCorruption(CorruptionException failure, Continuation continuation) {
        try {
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The outer throw only lets this method end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
