package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetSupportedTraitsRequest
extends GeneratedMessageLite<GetSupportedTraitsRequest, GetSupportedTraitsRequestBuilder>
implements MessageLiteOrBuilder {
    private static final GetSupportedTraitsRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetSupportedTraitsRequest> PARSER;
    public static final int BOTID_FIELD_NUMBER = 1;
    private String botId_ = "";

    static {
        DEFAULT_INSTANCE = new GetSupportedTraitsRequest();
        GeneratedMessageLite.registerDefaultInstance(GetSupportedTraitsRequest.class, DEFAULT_INSTANCE);
    }

    private GetSupportedTraitsRequest() {
    }

    public String getBotId() {
        return botId_;
    }

    static void setBotId(GetSupportedTraitsRequest msg, String value) {
        value.getClass();
        msg.botId_ = value;
    }

    public static GetSupportedTraitsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetSupportedTraitsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetSupportedTraitsRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetSupportedTraitsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetSupportedTraitsRequest();
            }
            case NEW_BUILDER: {
                return new GetSupportedTraitsRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"botId_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetSupportedTraitsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSupportedTraitsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetSupportedTraitsRequest>(DEFAULT_INSTANCE);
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
