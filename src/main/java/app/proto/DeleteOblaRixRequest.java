package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeleteOblaRixRequest
extends GeneratedMessageLite<DeleteOblaRixRequest, DeleteOblaRixRequestBuilder>
implements MessageLiteOrBuilder {
    private static final DeleteOblaRixRequest DEFAULT_INSTANCE;
    private static volatile Parser<DeleteOblaRixRequest> PARSER;
    public static final int BOTID_FIELD_NUMBER = 1;
    private String botId_ = "";

    static {
        DEFAULT_INSTANCE = new DeleteOblaRixRequest();
        GeneratedMessageLite.registerDefaultInstance(DeleteOblaRixRequest.class, DEFAULT_INSTANCE);
    }

    private DeleteOblaRixRequest() {
    }

    public String getBotId() {
        return botId_;
    }

    static void setBotId(DeleteOblaRixRequest msg, String value) {
        value.getClass();
        msg.botId_ = value;
    }

    public static DeleteOblaRixRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeleteOblaRixRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeleteOblaRixRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteOblaRixRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteOblaRixRequest();
            }
            case NEW_BUILDER: {
                return new DeleteOblaRixRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"botId_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeleteOblaRixRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteOblaRixRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DeleteOblaRixRequest>(DEFAULT_INSTANCE);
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
