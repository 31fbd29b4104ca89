/*
 * Builds CreateStripeUserRequest messages holding one email string: setEmail copies the wrapped
 * instance before writing and returns the builder, and getEmail reads the current value.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link CreateStripeUserRequest}.
 */
public final class CreateStripeUserRequestBuilder extends GeneratedMessageLite.Builder<CreateStripeUserRequest, CreateStripeUserRequestBuilder> implements MessageLiteOrBuilder {
    CreateStripeUserRequestBuilder(CreateStripeUserRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getEmail() {
        return ((CreateStripeUserRequest) instance).getEmail();
    }

    public CreateStripeUserRequestBuilder setEmail(String value) {
        // After this copy, a null email throws NullPointerException in the message's setter.
        copyOnWrite();
        CreateStripeUserRequest.setEmail((CreateStripeUserRequest) instance, value);
        return this;
    }
}
