package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CreateStripeUserRequest
extends GeneratedMessageLite<CreateStripeUserRequest, CreateStripeUserRequestBuilder>
implements MessageLiteOrBuilder {
    private static final CreateStripeUserRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreateStripeUserRequest> PARSER;
    public static final int EMAIL_FIELD_NUMBER = 1;
    private String email_ = "";

    static {
        DEFAULT_INSTANCE = new CreateStripeUserRequest();
        GeneratedMessageLite.registerDefaultInstance(CreateStripeUserRequest.class, DEFAULT_INSTANCE);
    }

    private CreateStripeUserRequest() {
    }

    public String getEmail() {
        return email_;
    }

    static void setEmail(CreateStripeUserRequest msg, String value) {
        value.getClass();
        msg.email_ = value;
    }

    public static CreateStripeUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreateStripeUserRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreateStripeUserRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateStripeUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreateStripeUserRequest();
            }
            case NEW_BUILDER: {
                return new CreateStripeUserRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"email_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CreateStripeUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateStripeUserRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CreateStripeUserRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
