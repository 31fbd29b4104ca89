package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VoiceList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static final VoiceList DEFAULT_INSTANCE;
    private static volatile Parser<VoiceList> PARSER;
    public static final int VOICES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<CharacterMessage> voices_;

    static
    {
        VoiceList voice;
        voice = new VoiceList();
        DEFAULT_INSTANCE = voice;
        GeneratedMessageLite.registerDefaultInstance(VoiceList.class, voice);
    }

    public VoiceList() {
        voices_ = emptyProtobufList();
    }

    public static VoiceList getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static VoiceList newDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
    {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VoiceList();
            case NEW_BUILDER:
                return new VoicesBuilder(getDefaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"voices_", CharacterMessage.class});
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ProtobufList<CharacterMessage> getVoicesList()
    {
        return voices_;
    }
}
