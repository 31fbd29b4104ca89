package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BotDetails
extends GeneratedMessageLite<BotDetails, BotDetailsBuilder>
implements MessageLiteOrBuilder {
    private static final BotDetails DEFAULT_INSTANCE;
    private static volatile Parser<BotDetails> PARSER;
    private int bitField0_;
    public static final int BOT_FIELD_NUMBER = 1;
    private Bot bot_;
    public static final int PROFILE_FIELD_NUMBER = 2;
    private UserProfile profile_;

    static {
        DEFAULT_INSTANCE = new BotDetails();
        GeneratedMessageLite.registerDefaultInstance(BotDetails.class, DEFAULT_INSTANCE);
    }

    private BotDetails() {
    }

    public boolean hasBot() {
        return (bitField0_ & 1) != 0;
    }

    public Bot getBot() {
        return bot_ == null ? Bot.getDefaultInstance() : bot_;
    }

    static void setBot(BotDetails msg, Bot value) {
        value.getClass();
        msg.bot_ = value;
        msg.bitField0_ |= 1;
    }

    public boolean hasProfile() {
        return (bitField0_ & 2) != 0;
    }

    public UserProfile getProfile() {
        return profile_ == null ? UserProfile.getDefaultInstance() : profile_;
    }

    static void setProfile(BotDetails msg, UserProfile value) {
        value.getClass();
        msg.profile_ = value;
        msg.bitField0_ |= 2;
    }

    public static BotDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotDetailsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BotDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BotDetails();
            }
            case NEW_BUILDER: {
                return new BotDetailsBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "bot_", "profile_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BotDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (BotDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BotDetails>(DEFAULT_INSTANCE);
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
