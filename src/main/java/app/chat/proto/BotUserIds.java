package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BotUserIds extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public BotUserIds() {
        super();

    }

    public static final int BOTUSERIDS_FIELD_NUMBER = 1;

    private int botUserIDsMemoizedSerializedSize = -1;

    private com.google.protobuf.Internal.LongList botUserIDs_ = emptyLongList();

    public final java.util.List getBotUserIDsList() {
        return this.botUserIDs_;
    }


    private static final BotUserIds DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BotUserIds();
        registerDefaultInstance(BotUserIds.class, DEFAULT_INSTANCE);
    }

    // Replaces an immutable list with a mutable copy before appending.
    public static void addAllBotUserIDs(BotUserIds botUserIds, Iterable botUserIDs) {
        Internal.LongList botUserIDs_ = botUserIds.botUserIDs_;
        if (!botUserIDs_.isModifiable()) {
            botUserIds.botUserIDs_ = mutableCopy(botUserIDs_);
        }
        addAll(botUserIDs, botUserIds.botUserIDs_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BotUserIds();
            }
            case NEW_BUILDER: {
                return new ListHolderBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"botUserIDs_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001&";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BotUserIds> parser = PARSER;
                if (parser == null) {
                    synchronized (BotUserIds.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }



    private static volatile Parser<BotUserIds> PARSER;

    public static BotUserIds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotUserIds defaultBotUserIds() {
        return DEFAULT_INSTANCE;
    }

    public static ListHolderBuilder newBuilder() {
        return (ListHolderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

}
