package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link GenerateGreetingRequest}.
 */
public final class GenerateGreetingRequestBuilder extends GeneratedMessageLite.Builder<GenerateGreetingRequest, GenerateGreetingRequestBuilder> implements MessageLiteOrBuilder {
    GenerateGreetingRequestBuilder(GenerateGreetingRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getBotId() {
        return ((GenerateGreetingRequest) instance).getBotId();
    }

    public GenerateGreetingRequestBuilder setBotId(String value) {
        copyOnWrite();
        GenerateGreetingRequest.setBotId((GenerateGreetingRequest) instance, value);
        return this;
    }
}
