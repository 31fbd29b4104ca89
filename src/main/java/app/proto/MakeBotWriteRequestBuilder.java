/*
 * Builds MakeBotWriteRequest messages with a receiver id and a scenario. Getters read the held
 * instance, and each setter calls copyOnWrite before writing through the message's static setter,
 * so built messages stay unchanged.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link MakeBotWriteRequest}.
 */
public final class MakeBotWriteRequestBuilder extends GeneratedMessageLite.Builder<MakeBotWriteRequest, MakeBotWriteRequestBuilder> implements MessageLiteOrBuilder {
    MakeBotWriteRequestBuilder(MakeBotWriteRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getReceiverId() {
        return ((MakeBotWriteRequest) instance).getReceiverId();
    }

    public MakeBotWriteRequestBuilder setReceiverId(String value) {
        copyOnWrite();
        MakeBotWriteRequest.setReceiverId((MakeBotWriteRequest) instance, value);
        return this;
    }

    /**
     * An unknown stored scenario number comes back as ScenarioType.UNRECOGNIZED, not null.
     */
    public ScenarioType getScenario() {
        return ((MakeBotWriteRequest) instance).getScenario();
    }

    /**
     * The message stores value.getNumber(), so a null value throws NullPointerException.
     */
    public MakeBotWriteRequestBuilder setScenario(ScenarioType value) {
        copyOnWrite();
        MakeBotWriteRequest.setScenario((MakeBotWriteRequest) instance, value);
        return this;
    }
}
