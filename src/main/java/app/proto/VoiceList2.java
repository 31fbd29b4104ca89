package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VoiceList2
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    private static final VoiceList2 DEFAULT_INSTANCE;
    private static volatile Parser<VoiceList2> PARSER;
    public static final int VOICES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<CharacterMessage> voices_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new VoiceList2();
        GeneratedMessageLite.registerDefaultInstance((Class)VoiceList2.class, (GeneratedMessageLite)DEFAULT_INSTANCE);
    }

    public static VoiceList2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VoiceList2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VoiceList2();
            }
            case NEW_BUILDER: {
                return new VoiceListBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"voices_", CharacterMessage.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceList2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final Internal.ProtobufList getVoicesList() {
        return this.voices_;
    }
}
