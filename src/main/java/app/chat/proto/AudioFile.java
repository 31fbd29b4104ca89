package app.chat.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AudioFile extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int DURATION_FIELD_NUMBER = 6;
    public static final int EXTENSION_FIELD_NUMBER = 2;
    public static final int FILENAME_FIELD_NUMBER = 5;
    public static final int ISPREMIUM_FIELD_NUMBER = 3;
    private static final AudioFile DEFAULT_INSTANCE;
    public static final int TRANSCRIPTION_FIELD_NUMBER = 4;
    private static volatile Parser<AudioFile> PARSER;
    private int bitField0_;
    private ByteString data_ = ByteString.EMPTY;
    private Duration duration_;
    private int extension_;
    private String filename_ = "";
    private boolean isPremium_;
    private String transcription_ = "";

    static {
        AudioFile defaultInstance = new AudioFile();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AudioFile.class, defaultInstance);
    }

    public static void setData(AudioFile audioFile, ByteString byteString) {
        if (byteString != null) {
            audioFile.data_ = byteString;
            return;
        }
        throw null;
    }

    public static void setAacExtension(AudioFile audioFile) {
        audioFile.extension_ = AudioFormat.AAC.getNumber();
    }

    public static AudioFile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AudioFileBuilder newBuilder() {
        return (AudioFileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        String str = "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\n\u0002\f\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u1009\0";
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AudioFile();
            case NEW_BUILDER:
                return new AudioFileBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"bitField0_", "data_", "extension_", "isPremium_", "transcription_", "filename_", "duration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AudioFile.class) {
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

    public ByteString getData() {
        return data_;
    }

    public AudioFormat getFormat() {
        AudioFormat format = AudioFormat.forNumber(extension_);
        return format == null ? AudioFormat.UNRECOGNIZED : format;
    }

    static void setFormat(AudioFile audioFile, AudioFormat format) {
        audioFile.extension_ = format.getNumber();
    }
}
