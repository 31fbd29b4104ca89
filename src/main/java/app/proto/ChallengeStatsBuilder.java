/*
 * Builds ChallengeStats messages, which hold two int counts: getters read the wrapped instance,
 * while setters copy it first, write through ChallengeStats' static setters and return the builder
 * for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ChallengeStats}.
 */
public final class ChallengeStatsBuilder extends GeneratedMessageLite.Builder<ChallengeStats, ChallengeStatsBuilder> implements MessageLiteOrBuilder {
    ChallengeStatsBuilder(ChallengeStats defaultInstance) {
        super(defaultInstance);
    }

    public int getTotalChecks() {
        return ((ChallengeStats) instance).getTotalChecks();
    }

    public ChallengeStatsBuilder setTotalChecks(int value) {
        // Without this copy the write would land on the shared default instance or on a message
        // already built.
        copyOnWrite();
        ChallengeStats.setTotalChecks((ChallengeStats) instance, value);
        return this;
    }

    public int getPassedChecks() {
        return ((ChallengeStats) instance).getPassedChecks();
    }

    public ChallengeStatsBuilder setPassedChecks(int value) {
        copyOnWrite();
        ChallengeStats.setPassedChecks((ChallengeStats) instance, value);
        return this;
    }
}
