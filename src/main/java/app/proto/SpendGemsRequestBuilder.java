/*
 * Builds SpendGemsRequest messages around one long amount: getAmount reads the working message,
 * and setAmount calls copyOnWrite before writing.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link SpendGemsRequest}.
 */
public final class SpendGemsRequestBuilder extends GeneratedMessageLite.Builder<SpendGemsRequest, SpendGemsRequestBuilder> implements MessageLiteOrBuilder {
    SpendGemsRequestBuilder(SpendGemsRequest defaultInstance) {
        super(defaultInstance);
    }

    public long getAmount() {
        return ((SpendGemsRequest) instance).getAmount();
    }

    /**
     * Stores any long as given, zero and negatives included; neither this method nor
     * SpendGemsRequest.setAmount checks the range.
     */
    public SpendGemsRequestBuilder setAmount(long value) {
        copyOnWrite();
        SpendGemsRequest.setAmount((SpendGemsRequest) instance, value);
        return this;
    }
}
