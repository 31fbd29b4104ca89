/*
 * Supplies javaRandom from a ThreadLocal, so each calling thread creates and reuses its own
 * Random.
 */
package random;

import java.util.Random;

/**
 * One java.util.Random per thread.
 */
public final class JavaRandomImpl extends JavaRandomBase {
    private final ThreadLocal<Random> implStorage = ThreadLocal.withInitial(Random::new);

    @Override
    public Random javaRandom() {
        return implStorage.get();
    }
}
