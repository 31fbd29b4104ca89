package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GiftItem
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final int EMOJI_FIELD_NUMBER = 4;
    private String emoji_ = "";
    private static final GiftItem DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private long iD_;
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    public static final int PRICE_FIELD_NUMBER = 3;
    private long price_;
    private static volatile Parser<GiftItem> PARSER;

    static {
        DEFAULT_INSTANCE = new GiftItem();
        GeneratedMessageLite.registerDefaultInstance((Class)GiftItem.class, (GeneratedMessageLite)DEFAULT_INSTANCE);
    }

    public static GiftItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getId() {
        return this.iD_;
    }

    public String getName() {
        return this.name_;
    }

    public long getPrice() {
        return this.price_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GiftItem();
            }
            case NEW_BUILDER: {
                return new GiftItemBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0003\u0004\u0208", new Object[]{"iD_", "name_", "price_", "emoji_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GiftItem.class) {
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
