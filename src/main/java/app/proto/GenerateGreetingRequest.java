package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GenerateGreetingRequest
extends GeneratedMessageLite<GenerateGreetingRequest, GenerateGreetingRequestBuilder>
implements MessageLiteOrBuilder {
    private static final GenerateGreetingRequest DEFAULT_INSTANCE;
    private static volatile Parser<GenerateGreetingRequest> PARSER;
    public static final int GENDER_FIELD_NUMBER = 1;
    private String gender_ = "";

    static {
        DEFAULT_INSTANCE = new GenerateGreetingRequest();
        GeneratedMessageLite.registerDefaultInstance(GenerateGreetingRequest.class, DEFAULT_INSTANCE);
    }

    private GenerateGreetingRequest() {
    }

    public String getGender() {
        return gender_;
    }

    static void setGender(GenerateGreetingRequest msg, String value) {
        value.getClass();
        msg.gender_ = value;
    }

    static void clearGender(GenerateGreetingRequest msg) {
        msg.gender_ = "";
    }

    public static GenerateGreetingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GenerateGreetingRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GenerateGreetingRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GenerateGreetingRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GenerateGreetingRequest();
            }
            case NEW_BUILDER: {
                return new GenerateGreetingRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"gender_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GenerateGreetingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GenerateGreetingRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GenerateGreetingRequest>(DEFAULT_INSTANCE);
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
