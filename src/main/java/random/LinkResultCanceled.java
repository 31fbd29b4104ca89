/*
 * A stateless generator that forwards each draw method unchanged to the shared platformImpl, so
 * its results depend entirely on that implementation.
 */
package random;

import java.io.Serializable;

/**
 * The default generator: every draw goes to RandomBase.platformImpl; serialized as SerializedRandom.
 */
public final class LinkResultCanceled extends RandomBase implements Serializable {
    /**
     * The marker argument is ignored, so the object keeps no state.
     */
    public LinkResultCanceled(Object marker) {}

    /**
     * Java serialization calls this and writes SerializedRandom.instance in this object's place.
     */
    private Object writeReplace() {
        return SerializedRandom.instance;
    }

    @Override
    public int nextBits(int bitCount) {
        return RandomBase.platformImpl.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return RandomBase.platformImpl.nextInt();
    }

    @Override
    public int nextIntBounded(int until) {
        return RandomBase.platformImpl.nextIntBounded(until);
    }

    @Override
    public int nextIntRange(int from, int until) {
        return RandomBase.platformImpl.nextIntRange(from, until);
    }

    @Override
    public long nextLong() {
        return RandomBase.platformImpl.nextLong();
    }

    @Override
    public float nextFloat() {
        return RandomBase.platformImpl.nextFloat();
    }
}
