package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetVoicesPresetsSmartRequest
extends GeneratedMessageLite<GetVoicesPresetsSmartRequest, GetVoicesPresetsSmartRequestBuilder>
implements MessageLiteOrBuilder {
    private static final GetVoicesPresetsSmartRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetVoicesPresetsSmartRequest> PARSER;
    public static final int VOICEPRESETTYPE_FIELD_NUMBER = 1;
    private int voicePresetType_;

    static {
        DEFAULT_INSTANCE = new GetVoicesPresetsSmartRequest();
        GeneratedMessageLite.registerDefaultInstance(GetVoicesPresetsSmartRequest.class, DEFAULT_INSTANCE);
    }

    private GetVoicesPresetsSmartRequest() {
    }

    public int getVoicePresetTypeValue() {
        return voicePresetType_;
    }

    public VoicePresetType getVoicePresetType() {
        VoicePresetType result = VoicePresetType.forNumber(voicePresetType_);
        return result == null ? VoicePresetType.UNRECOGNIZED : result;
    }

    static void setVoicePresetType(GetVoicesPresetsSmartRequest msg, VoicePresetType value) {
        msg.voicePresetType_ = value.getNumber();
    }

    static void clearVoicePresetType(GetVoicesPresetsSmartRequest msg) {
        msg.voicePresetType_ = 0;
    }

    public static GetVoicesPresetsSmartRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetVoicesPresetsSmartRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetVoicesPresetsSmartRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetVoicesPresetsSmartRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetVoicesPresetsSmartRequest();
            }
            case NEW_BUILDER: {
                return new GetVoicesPresetsSmartRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", new Object[]{"voicePresetType_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetVoicesPresetsSmartRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetVoicesPresetsSmartRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetVoicesPresetsSmartRequest>(DEFAULT_INSTANCE);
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
