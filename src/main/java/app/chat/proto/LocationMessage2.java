package app.chat.proto;

import app.proto.BotLocation;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LocationMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BOTLOCATION_FIELD_NUMBER = 2;
    public static final int LOCATION_FIELD_NUMBER = 1;
    private static volatile Parser<LocationMessage2> PARSER;
    private static final LocationMessage2 DEFAULT_INSTANCE = new LocationMessage2();
    private int bitField0_;
    private BotLocation botLocation_;
    private EmojiPhrase location_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LocationMessage2.class, DEFAULT_INSTANCE);
    }

    public static LocationMessage2 defaultLocationMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "location_", "botLocation_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new LocationMessage2();
            case NEW_BUILDER:
                return new LocationMessageBuilder(defaultLocationMessage());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocationMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationMessage2.class) {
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
