package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MakeBotWriteRequest
extends GeneratedMessageLite<MakeBotWriteRequest, MakeBotWriteRequestBuilder>
implements MessageLiteOrBuilder {
    private static final MakeBotWriteRequest DEFAULT_INSTANCE;
    private static volatile Parser<MakeBotWriteRequest> PARSER;
    public static final int RECEIVERID_FIELD_NUMBER = 1;
    private String receiverId_ = "";
    public static final int SCENARIO_FIELD_NUMBER = 2;
    private int scenario_;

    static {
        DEFAULT_INSTANCE = new MakeBotWriteRequest();
        GeneratedMessageLite.registerDefaultInstance(MakeBotWriteRequest.class, DEFAULT_INSTANCE);
    }

    private MakeBotWriteRequest() {
    }

    public String getReceiverId() {
        return receiverId_;
    }

    static void setReceiverId(MakeBotWriteRequest msg, String value) {
        value.getClass();
        msg.receiverId_ = value;
    }

    public int getScenarioValue() {
        return scenario_;
    }

    public ScenarioType getScenario() {
        ScenarioType result = ScenarioType.forNumber(scenario_);
        return result == null ? ScenarioType.UNRECOGNIZED : result;
    }

    static void setScenario(MakeBotWriteRequest msg, ScenarioType value) {
        msg.scenario_ = value.getNumber();
    }

    public static MakeBotWriteRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MakeBotWriteRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MakeBotWriteRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MakeBotWriteRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MakeBotWriteRequest();
            }
            case NEW_BUILDER: {
                return new MakeBotWriteRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000c", new Object[]{"receiverId_", "scenario_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MakeBotWriteRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MakeBotWriteRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MakeBotWriteRequest>(DEFAULT_INSTANCE);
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
