package app.chat.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SpeechChunk extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BATCHID_FIELD_NUMBER = 8;
    public static final int BITSPERSAMPLE_FIELD_NUMBER = 5;
    public static final int CALLID_FIELD_NUMBER = 9;
    public static final int CHANNELS_FIELD_NUMBER = 4;
    public static final int CHUNKNUMBER_FIELD_NUMBER = 6;
    private static final SpeechChunk DEFAULT_INSTANCE;
    public static final int ISFINAL_FIELD_NUMBER = 2;
    private static volatile Parser<SpeechChunk> PARSER;
    public static final int PCM_FIELD_NUMBER = 1;
    public static final int SAMPLERATE_FIELD_NUMBER = 3;
    public static final int SUBTITLES_FIELD_NUMBER = 7;
    private long bitsPerSample_;
    private String batchID_ = "";
    private String callID_ = "";
    private long channels_;
    private long chunkNumber_;
    private boolean isFinal_;
    private ByteString pcm_ = ByteString.EMPTY;
    private long sampleRate_;
    private String subtitles_ = "";

    static {
        SpeechChunk defaultInstance = new SpeechChunk();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SpeechChunk.class, defaultInstance);
    }

    public static SpeechChunk getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SpeechChunk getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        String str = "\0\t\0\0\u0001\t\t\0\0\0\u0001\n\u0002\u0007\u0003\u0003\u0004\u0003\u0005\u0003\u0006\u0003\u0007\u0208\b\u0208\t\u0208";
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SpeechChunk();
            case NEW_BUILDER:
                return new SpeechChunkBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"pcm_", "isFinal_", "sampleRate_", "channels_", "bitsPerSample_", "chunkNumber_", "subtitles_", "batchID_", "callID_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SpeechChunk.class) {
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

    public final String getBatchID() {
        return this.batchID_;
    }

    public final long getBitsPerSample() {
        return this.bitsPerSample_;
    }

    public final String getCallID() {
        return this.callID_;
    }

    public final long getChannels() {
        return this.channels_;
    }

    public final long getChunkNumber() {
        return this.chunkNumber_;
    }

    public final boolean getIsFinal() {
        return this.isFinal_;
    }

    public final ByteString getPcm() {
        return this.pcm_;
    }

    public final long getSampleRate() {
        return this.sampleRate_;
    }

    public final String getSubtitles() {
        return this.subtitles_;
    }
}
