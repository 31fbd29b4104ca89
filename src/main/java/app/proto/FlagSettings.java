package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FlagSettings
extends GeneratedMessageLite<FlagSettings, FlagSettingsBuilder>
implements MessageLiteOrBuilder {
    private static final FlagSettings DEFAULT_INSTANCE;
    private static volatile Parser<FlagSettings> PARSER;
    public static final int FLAGVALUE_FIELD_NUMBER = 1;
    private long flagValue_ = 0L;
    public static final int FLAG_FIELD_NUMBER = 2;
    private boolean flag_ = false;

    static {
        DEFAULT_INSTANCE = new FlagSettings();
        GeneratedMessageLite.registerDefaultInstance(FlagSettings.class, DEFAULT_INSTANCE);
    }

    private FlagSettings() {
    }

    public long getFlagValue() {
        return flagValue_;
    }

    static void setFlagValue(FlagSettings msg, long value) {
        msg.flagValue_ = value;
    }

    public boolean getFlag() {
        return flag_;
    }

    static void setFlag(FlagSettings msg, boolean value) {
        msg.flag_ = value;
    }

    static void clearFlagValue(FlagSettings msg) {
        msg.flagValue_ = 0L;
    }

    static void clearFlag(FlagSettings msg) {
        msg.flag_ = false;
    }

    public static FlagSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FlagSettings();
            }
            case NEW_BUILDER: {
                return new FlagSettingsBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0007", new Object[]{"flagValue_", "flag_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<FlagSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (FlagSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<FlagSettings>(DEFAULT_INSTANCE);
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
