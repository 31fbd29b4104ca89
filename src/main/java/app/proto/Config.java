package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Config
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    private static final Config DEFAULT_INSTANCE;
    private static volatile Parser<Config> PARSER;
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled_ = false;
    public static final int PREFERENCES_FIELD_NUMBER = 3;
    private ReservedMessage preferences_;

    static {
        DEFAULT_INSTANCE = new Config();
        GeneratedMessageLite.registerDefaultInstance((Class) Config.class, (GeneratedMessageLite) DEFAULT_INSTANCE);
    }

    private Config() {
    }

    public String getName() {
        return name_;
    }

    static void setName(Config msg, String value) {
        value.getClass();
        msg.name_ = value;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    static void setEnabled(Config msg, boolean value) {
        msg.enabled_ = value;
    }

    public boolean hasPreferences() {
        return (bitField0_ & 1) != 0;
    }

    public ReservedMessage getPreferences() {
        return preferences_ == null ? ReservedMessage.getDefaultInstance() : preferences_;
    }

    static void setPreferences(Config msg, ReservedMessage value) {
        value.getClass();
        msg.preferences_ = value;
        msg.bitField0_ |= 1;
    }

    static void clearName(Config msg) {
        msg.name_ = "";
    }

    static void clearEnabled(Config msg) {
        msg.enabled_ = false;
    }

    static void clearPreferences(Config msg) {
        msg.preferences_ = null;
        msg.bitField0_ &= ~1;
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Config defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Config parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Config) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Config();
            }
            case NEW_BUILDER: {
                return new ConfigBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u1009\u0000", new Object[]{"bitField0_", "name_", "enabled_", "preferences_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Config> parser = PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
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
}
