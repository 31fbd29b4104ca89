package app.chat.proto;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AudioMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AUDIOURL_FIELD_NUMBER = 1;
    public static final int DURATION_FIELD_NUMBER = 2;
    public static final int ISPREMIUM_FIELD_NUMBER = 3;
    private static volatile Parser<AudioMessage> PARSER;
    public static final int TRANSCRIPTION_FIELD_NUMBER = 4;
    private static final AudioMessage DEFAULT_INSTANCE;
    private String audioURL_;
    private int bitField0_;
    private Duration duration_;
    private boolean isPremium_;
    private String transcription_;

    public static AudioMessage defaultInstance() {
        return AudioMessage.DEFAULT_INSTANCE;
    }

    static {
        AudioMessage defaultInstance = new AudioMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AudioMessage.class, defaultInstance);
    }

    public AudioMessage() {
        super();
        this.audioURL_ = "";
        this.transcription_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke) {
            case GET_PARSER: {
                Parser parser = AudioMessage.PARSER;
                if(parser == null) {
                    Class<AudioMessage> lock = AudioMessage.class;
                    synchronized(lock) {
                        parser = AudioMessage.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(AudioMessage.DEFAULT_INSTANCE);
                            AudioMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return AudioMessage.DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new AudioMessageBuilder(AudioMessage.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(AudioMessage.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u0007\u0004\u1208\u0001", new Object[]{"bitField0_", "audioURL_", "duration_", "isPremium_", "transcription_"});
            }
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new AudioMessage();
            }
        }
    }

    public final String getAudioUrl() {
        return this.audioURL_;
    }

    public final Duration getDuration() {
        Duration duration = this.duration_;
        if(duration == null) {
            duration = Duration.getDefaultInstance();
        }

        return duration;
    }

    public final boolean getIsPremium() {
        return this.isPremium_;
    }

    public final String getTranscription() {
        return this.transcription_;
    }

    // presence bit 1 belongs to transcription_
    public final boolean hasTranscription() {
        return (this.bitField0_ & 2) != 0 ? true : false;
    }

    public static AudioMessage getDefaultInstance() {
        return AudioMessage.DEFAULT_INSTANCE;
    }
}
