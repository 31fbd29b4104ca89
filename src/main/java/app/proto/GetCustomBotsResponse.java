package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class GetCustomBotsResponse
extends GeneratedMessageLite<GetCustomBotsResponse, GetCustomBotsResponseBuilder>
implements MessageLiteOrBuilder {
    private static final GetCustomBotsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetCustomBotsResponse> PARSER;
    public static final int BOTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Bot> bots_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new GetCustomBotsResponse();
        GeneratedMessageLite.registerDefaultInstance(GetCustomBotsResponse.class, DEFAULT_INSTANCE);
    }

    private GetCustomBotsResponse() {
    }

    public List<Bot> getBotsList() {
        return bots_;
    }

    public int getBotsCount() {
        return bots_.size();
    }

    public Bot getBots(int index) {
        return bots_.get(index);
    }

    private void ensureBotsIsMutable() {
        if (!bots_.isModifiable()) {
            bots_ = GeneratedMessageLite.mutableCopy(bots_);
        }
    }

    static void addBots(GetCustomBotsResponse msg, Bot value) {
        value.getClass();
        msg.ensureBotsIsMutable();
        msg.bots_.add(value);
    }

    static void addAllBots(GetCustomBotsResponse msg, Iterable<? extends Bot> values) {
        msg.ensureBotsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.bots_);
    }

    public static GetCustomBotsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetCustomBotsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetCustomBotsResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetCustomBotsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetCustomBotsResponse();
            }
            case NEW_BUILDER: {
                return new GetCustomBotsResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"bots_", Bot.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetCustomBotsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCustomBotsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetCustomBotsResponse>(DEFAULT_INSTANCE);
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
