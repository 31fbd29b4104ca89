package fallback;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.JavaRandomBase;

/**
 * Draws from the platform's ThreadLocalRandom of the calling thread.
 */
public final class FallbackRandom extends JavaRandomBase {
    public FallbackRandom(int ignored) {
        super(ignored);
    }

    @Override
    public Random javaRandom() {
        return ThreadLocalRandom.current();
    }
}
