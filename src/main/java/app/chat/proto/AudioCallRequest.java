package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AudioCallRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHATID_FIELD_NUMBER = 1;
    private static volatile Parser<AudioCallRequest> PARSER;
    public static final int SKIPAUDIOCALLINFO_FIELD_NUMBER = 2;
    private static final AudioCallRequest DEFAULT_INSTANCE = new AudioCallRequest();
    private boolean skipAudioCallInfo_;
    private String chatID_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AudioCallRequest.class, DEFAULT_INSTANCE);
    }

    public static void setChatID(AudioCallRequest audioCallRequest, String str) {
        audioCallRequest.getClass();
        str.getClass();
        audioCallRequest.chatID_ = str;
    }

    public static void clearSkipAudioCallInfo(AudioCallRequest audioCallRequest) {
        audioCallRequest.skipAudioCallInfo_ = false;
    }

    public static AudioCallRequest defaultAudioCallRequest() {
        return DEFAULT_INSTANCE;
    }

    public static AudioCallRequest emptyAudioCallRequest() {
        return DEFAULT_INSTANCE;
    }

    public static AudioCallRequestBuilder newBuilder() {
        return (AudioCallRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"chatID_", "skipAudioCallInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new AudioCallRequest();
            case NEW_BUILDER:
                return new AudioCallRequestBuilder(defaultAudioCallRequest());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AudioCallRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AudioCallRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
