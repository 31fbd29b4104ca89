package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SetBotTraitRequest
extends GeneratedMessageLite<SetBotTraitRequest, SetBotTraitRequestBuilder>
implements MessageLiteOrBuilder {
    private static final SetBotTraitRequest DEFAULT_INSTANCE;
    private static volatile Parser<SetBotTraitRequest> PARSER;
    public static final int BOTID_FIELD_NUMBER = 1;
    private String botId_ = "";
    public static final int TRAITID_FIELD_NUMBER = 2;
    private String traitId_ = "";
    public static final int ENABLED_FIELD_NUMBER = 3;
    private boolean enabled_ = false;

    static {
        DEFAULT_INSTANCE = new SetBotTraitRequest();
        GeneratedMessageLite.registerDefaultInstance(SetBotTraitRequest.class, DEFAULT_INSTANCE);
    }

    private SetBotTraitRequest() {
    }

    public String getBotId() {
        return botId_;
    }

    static void setBotId(SetBotTraitRequest msg, String value) {
        value.getClass();
        msg.botId_ = value;
    }

    public String getTraitId() {
        return traitId_;
    }

    static void setTraitId(SetBotTraitRequest msg, String value) {
        value.getClass();
        msg.traitId_ = value;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    static void setEnabled(SetBotTraitRequest msg, boolean value) {
        msg.enabled_ = value;
    }

    public static SetBotTraitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetBotTraitRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetBotTraitRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SetBotTraitRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetBotTraitRequest();
            }
            case NEW_BUILDER: {
                return new SetBotTraitRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007", new Object[]{"botId_", "traitId_", "enabled_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SetBotTraitRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetBotTraitRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SetBotTraitRequest>(DEFAULT_INSTANCE);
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
