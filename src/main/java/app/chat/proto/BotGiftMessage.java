package app.chat.proto;

import app.proto.Product;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BotGiftMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BOTGIFT_FIELD_NUMBER = 1;
    private static final BotGiftMessage DEFAULT_INSTANCE;
    private static volatile Parser<BotGiftMessage> PARSER;
    private int bitField0_;
    private Product botGift_;

    static {
        BotGiftMessage defaultInstance = new BotGiftMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BotGiftMessage.class, defaultInstance);
    }

    public static void setBotGift(BotGiftMessage message, Product product) {
        message.getClass();
        if (product != null) {
            message.botGift_ = product;
            message.bitField0_ |= 1;
            return;
        }
        throw null;
    }

    public static BotGiftMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotGiftMessageBuilder newBuilder() {
        return (BotGiftMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BotGiftMessage();
            case NEW_BUILDER:
                return new BotGiftMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "botGift_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BotGiftMessage.class) {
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
}
