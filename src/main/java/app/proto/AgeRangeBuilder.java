/*
 * Fluent builder over an AgeRange message. Getters read the builder's current instance. Each
 * setter first calls copyOnWrite, so the write lands on the builder's own copy and not on a
 * message already built from it, then returns the builder for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link AgeRange}.
 */
public final class AgeRangeBuilder extends GeneratedMessageLite.Builder<AgeRange, AgeRangeBuilder> implements MessageLiteOrBuilder {
    /**
     * Package-private: AgeRange's NEW_BUILDER case creates it from the default instance.
     */
    AgeRangeBuilder(AgeRange defaultInstance) {
        super(defaultInstance);
    }

    public int getMin() {
        return ((AgeRange) instance).getMin();
    }

    public AgeRangeBuilder setMin(int value) {
        copyOnWrite();
        AgeRange.setMin((AgeRange) instance, value);
        return this;
    }

    public int getMax() {
        return ((AgeRange) instance).getMax();
    }

    public AgeRangeBuilder setMax(int value) {
        copyOnWrite();
        AgeRange.setMax((AgeRange) instance, value);
        return this;
    }
}
