/*
 * Builds Challenge messages: each getter reads the wrapped instance directly, and each setter
 * calls copyOnWrite before handing that instance to Challenge's package-private static setter,
 * then returns the builder for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Challenge}.
 */
public final class ChallengeBuilder extends GeneratedMessageLite.Builder<Challenge, ChallengeBuilder> implements MessageLiteOrBuilder {
    /**
     * Challenge's NEW_BUILDER case calls this with its shared default instance, so a new builder
     * starts from empty ID and name and zero progress.
     */
    ChallengeBuilder(Challenge defaultInstance) {
        super(defaultInstance);
    }

    public String getID() {
        return ((Challenge) instance).getID();
    }

    public ChallengeBuilder setID(String value) {
        // The copy keeps the shared default or an already built message from changing; a null
        // value then throws at Challenge.setID's getClass call.
        copyOnWrite();
        Challenge.setID((Challenge) instance, value);
        return this;
    }

    public String getName() {
        return ((Challenge) instance).getName();
    }

    public ChallengeBuilder setName(String value) {
        copyOnWrite();
        Challenge.setName((Challenge) instance, value);
        return this;
    }

    public int getProgress() {
        return ((Challenge) instance).getProgress();
    }

    public ChallengeBuilder setProgress(int value) {
        copyOnWrite();
        Challenge.setProgress((Challenge) instance, value);
        return this;
    }
}
