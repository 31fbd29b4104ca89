/*
 * Edits an AvatarRequest through static helpers on that class; every mutator calls copyOnWrite
 * first, so a message already built from this builder stays unchanged.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each method casts the wrapped message to AvatarRequest, so it must be built from one.
 */
public final class GoalStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GoalStatusBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void clearStatus() {
        copyOnWrite();
        AvatarRequest.clearAllowNSFW((AvatarRequest) this.instance);
    }

    public final void clearDetails() {
        copyOnWrite();
        AvatarRequest.clearAvatarsNumber((AvatarRequest) this.instance);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        AvatarRequest.setPrompt((AvatarRequest) this.instance, str);
    }

    /**
     * Reads the prompt without copyOnWrite, because reading leaves the message unchanged.
     */
    public final String getLabel() {
        return ((AvatarRequest) this.instance).getPrompt();
    }
}
