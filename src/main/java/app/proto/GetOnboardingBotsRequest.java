package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetOnboardingBotsRequest
extends GeneratedMessageLite<GetOnboardingBotsRequest, GetOnboardingBotsRequestBuilder>
implements MessageLiteOrBuilder {
    private static final GetOnboardingBotsRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetOnboardingBotsRequest> PARSER;
    public static final int FILTER_FIELD_NUMBER = 1;
    private String filter_ = "";

    static {
        DEFAULT_INSTANCE = new GetOnboardingBotsRequest();
        GeneratedMessageLite.registerDefaultInstance(GetOnboardingBotsRequest.class, DEFAULT_INSTANCE);
    }

    private GetOnboardingBotsRequest() {
    }

    public String getFilter() {
        return filter_;
    }

    static void setFilter(GetOnboardingBotsRequest msg, String value) {
        value.getClass();
        msg.filter_ = value;
    }

    static void clearFilter(GetOnboardingBotsRequest msg) {
        msg.filter_ = "";
    }

    public static GetOnboardingBotsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetOnboardingBotsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetOnboardingBotsRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOnboardingBotsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOnboardingBotsRequest();
            }
            case NEW_BUILDER: {
                return new GetOnboardingBotsRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"filter_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetOnboardingBotsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOnboardingBotsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetOnboardingBotsRequest>(DEFAULT_INSTANCE);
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
