package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SetBotTraitResponse
extends GeneratedMessageLite<SetBotTraitResponse, SetBotTraitResponseBuilder>
implements MessageLiteOrBuilder {
    private static final SetBotTraitResponse DEFAULT_INSTANCE;
    private static volatile Parser<SetBotTraitResponse> PARSER;


    static {
        DEFAULT_INSTANCE = new SetBotTraitResponse();
        GeneratedMessageLite.registerDefaultInstance(SetBotTraitResponse.class, DEFAULT_INSTANCE);
    }

    private SetBotTraitResponse() {
    }


    public static SetBotTraitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetBotTraitResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetBotTraitResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SetBotTraitResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetBotTraitResponse();
            }
            case NEW_BUILDER: {
                return new SetBotTraitResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SetBotTraitResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SetBotTraitResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SetBotTraitResponse>(DEFAULT_INSTANCE);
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
