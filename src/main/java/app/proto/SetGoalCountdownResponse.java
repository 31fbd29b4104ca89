package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SetGoalCountdownResponse
extends GeneratedMessageLite<SetGoalCountdownResponse, SetGoalCountdownResponseBuilder>
implements MessageLiteOrBuilder {
    private static final SetGoalCountdownResponse DEFAULT_INSTANCE;
    private static volatile Parser<SetGoalCountdownResponse> PARSER;


    static {
        DEFAULT_INSTANCE = new SetGoalCountdownResponse();
        GeneratedMessageLite.registerDefaultInstance(SetGoalCountdownResponse.class, DEFAULT_INSTANCE);
    }

    private SetGoalCountdownResponse() {
    }


    public static SetGoalCountdownResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetGoalCountdownResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetGoalCountdownResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SetGoalCountdownResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetGoalCountdownResponse();
            }
            case NEW_BUILDER: {
                return new SetGoalCountdownResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SetGoalCountdownResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SetGoalCountdownResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SetGoalCountdownResponse>(DEFAULT_INSTANCE);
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
