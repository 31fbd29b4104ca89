package app.chat.proto;

import app.proto.Product;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BotGiftWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BOTGIFT_FIELD_NUMBER = 1;
    private static final BotGiftWrapper DEFAULT_INSTANCE;
    private static volatile Parser<BotGiftWrapper> PARSER;
    private int bitField0_;
    private Product botGift_;

    static {
        BotGiftWrapper defaultInstance = new BotGiftWrapper();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BotGiftWrapper.class, defaultInstance);
    }

    public static BotGiftWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotGiftWrapper getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        String str = "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0";
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BotGiftWrapper();
            case NEW_BUILDER:
                return new BotGiftWrapperBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, str, new Object[]{"bitField0_", "botGift_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BotGiftWrapper.class) {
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

    public final Product getBotGift() {
        Product product = this.botGift_;
        if (product != null) {
            return product;
        }
        return Product.getDefaultInstance();
    }
}
