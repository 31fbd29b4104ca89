package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MakeBotWriteGroupResponse
extends GeneratedMessageLite<MakeBotWriteGroupResponse, MakeBotWriteGroupResponseBuilder>
implements MessageLiteOrBuilder {
    private static final MakeBotWriteGroupResponse DEFAULT_INSTANCE;
    private static volatile Parser<MakeBotWriteGroupResponse> PARSER;


    static {
        DEFAULT_INSTANCE = new MakeBotWriteGroupResponse();
        GeneratedMessageLite.registerDefaultInstance(MakeBotWriteGroupResponse.class, DEFAULT_INSTANCE);
    }

    private MakeBotWriteGroupResponse() {
    }


    public static MakeBotWriteGroupResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MakeBotWriteGroupResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MakeBotWriteGroupResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MakeBotWriteGroupResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MakeBotWriteGroupResponse();
            }
            case NEW_BUILDER: {
                return new MakeBotWriteGroupResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MakeBotWriteGroupResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MakeBotWriteGroupResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MakeBotWriteGroupResponse>(DEFAULT_INSTANCE);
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
