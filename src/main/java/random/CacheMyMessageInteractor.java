package random;

import java.io.Serializable;

/**
 * XorShiftRandom's companion: holds nothing of its own.
 */
public final class CacheMyMessageInteractor implements Serializable {
    public CacheMyMessageInteractor(Object marker) {}
}
