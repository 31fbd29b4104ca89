/*
 * Builds SpendGemsResponse messages holding one RewardBalance field, reading it from the working
 * message and calling copyOnWrite before each write.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link SpendGemsResponse}.
 */
public final class SpendGemsResponseBuilder extends GeneratedMessageLite.Builder<SpendGemsResponse, SpendGemsResponseBuilder> implements MessageLiteOrBuilder {
    SpendGemsResponseBuilder(SpendGemsResponse defaultInstance) {
        super(defaultInstance);
    }

    public RewardBalance getGems() {
        // Never null: with no gems set, the message's getter returns
        // RewardBalance.sharedDefaultInstance().
        return ((SpendGemsResponse) instance).getGems();
    }

    /**
     * SpendGemsResponse.setGems also sets bit 0 of bitField0_, marking gems present even when the
     * value equals the default.
     */
    public SpendGemsResponseBuilder setGems(RewardBalance value) {
        copyOnWrite();
        SpendGemsResponse.setGems((SpendGemsResponse) instance, value);
        return this;
    }
}
