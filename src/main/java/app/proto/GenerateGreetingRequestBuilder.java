/*
 * Sets the gender_ string on a GenerateGreetingRequest, calling copyOnWrite() before each change
 * so messages already built keep their value.
 */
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

    public String getGender() {
        return ((GenerateGreetingRequest) instance).getGender();
    }

    /**
     * A null value throws NullPointerException in GenerateGreetingRequest.setGender, leaving the
     * field as it was.
     */
    public GenerateGreetingRequestBuilder setGender(String value) {
        copyOnWrite();
        GenerateGreetingRequest.setGender((GenerateGreetingRequest) instance, value);
        return this;
    }

    /**
     * Restores the field to its default, the same value a fresh builder starts with.
     */
    public GenerateGreetingRequestBuilder clearGender() {
        copyOnWrite();
        GenerateGreetingRequest.clearGender((GenerateGreetingRequest) instance);
        return this;
    }
}
