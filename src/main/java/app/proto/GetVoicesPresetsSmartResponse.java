package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class GetVoicesPresetsSmartResponse
extends GeneratedMessageLite<GetVoicesPresetsSmartResponse, GetVoicesPresetsSmartResponseBuilder>
implements MessageLiteOrBuilder {
    private static final GetVoicesPresetsSmartResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetVoicesPresetsSmartResponse> PARSER;
    public static final int VOICES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<CharacterMessage> voices_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new GetVoicesPresetsSmartResponse();
        GeneratedMessageLite.registerDefaultInstance(GetVoicesPresetsSmartResponse.class, DEFAULT_INSTANCE);
    }

    private GetVoicesPresetsSmartResponse() {
    }

    public List<CharacterMessage> getVoicesList() {
        return voices_;
    }

    public int getVoicesCount() {
        return voices_.size();
    }

    public CharacterMessage getVoices(int index) {
        return voices_.get(index);
    }

    private void ensureVoicesIsMutable() {
        if (!voices_.isModifiable()) {
            voices_ = GeneratedMessageLite.mutableCopy(voices_);
        }
    }

    static void addVoices(GetVoicesPresetsSmartResponse msg, CharacterMessage value) {
        value.getClass();
        msg.ensureVoicesIsMutable();
        msg.voices_.add(value);
    }

    static void addAllVoices(GetVoicesPresetsSmartResponse msg, Iterable<? extends CharacterMessage> values) {
        msg.ensureVoicesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.voices_);
    }

    public static GetVoicesPresetsSmartResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetVoicesPresetsSmartResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetVoicesPresetsSmartResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetVoicesPresetsSmartResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetVoicesPresetsSmartResponse();
            }
            case NEW_BUILDER: {
                return new GetVoicesPresetsSmartResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"voices_", CharacterMessage.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetVoicesPresetsSmartResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetVoicesPresetsSmartResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetVoicesPresetsSmartResponse>(DEFAULT_INSTANCE);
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
