package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StoreItem
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final int BUTTONTEXT_FIELD_NUMBER = 3;
    public static final int CATEGORY_FIELD_NUMBER = 2;
    public static final int COLORS_FIELD_NUMBER = 6;
    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    private static final StoreItem DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISPREMIUMBOTTAG_FIELD_NUMBER = 5;
    private static volatile Parser<StoreItem> PARSER;
    private String buttonText_ = "";
    private String category_ = "";
    private Internal.ProtobufList<String> colors_ = GeneratedMessageLite.emptyProtobufList();
    private String description_ = "";
    private long iD_;
    private boolean isPremiumBotTag_;

    static {
        DEFAULT_INSTANCE = new StoreItem();
        GeneratedMessageLite.registerDefaultInstance((Class)StoreItem.class, (GeneratedMessageLite)DEFAULT_INSTANCE);
    }

    public static void setButtonText(StoreItem storeItem, String value) {
        storeItem.getClass();
        value.getClass();
        storeItem.buttonText_ = value;
    }

    public static void setCategory(StoreItem storeItem, String value) {
        storeItem.getClass();
        value.getClass();
        storeItem.category_ = value;
    }

    public static void setDescription(StoreItem storeItem, String value) {
        storeItem.getClass();
        value.getClass();
        storeItem.description_ = value;
    }

    public static void setId(StoreItem storeItem, long l) {
        storeItem.iD_ = l;
    }

    public static void setIsPremiumBotTag(StoreItem storeItem, boolean value) {
        storeItem.isPremiumBotTag_ = value;
    }

    public static StoreItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoreItemBuilder newBuilder() {
        return (StoreItemBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StoreItem();
            }
            case NEW_BUILDER: {
                return new StoreItemBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u021a", new Object[]{"iD_", "category_", "buttonText_", "description_", "isPremiumBotTag_", "colors_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StoreItem.class) {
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

    public final String getDescription() {
        return this.description_;
    }

    public final String getButtonText() {
        return this.buttonText_;
    }

    public final String getCategory() {
        return this.category_;
    }

    public final long getId() {
        return this.iD_;
    }

    public final boolean isPremiumBotTag() {
        return this.isPremiumBotTag_;
    }
}
