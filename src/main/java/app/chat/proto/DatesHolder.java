package app.chat.proto;

import app.proto.GiftItem;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DatesHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DATES_FIELD_NUMBER = 1;
    private static final DatesHolder DEFAULT_INSTANCE;
    private static volatile Parser<DatesHolder> PARSER;
    private Internal.ProtobufList<GiftItem> dates_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DatesHolder datesHolder = new DatesHolder();
        DEFAULT_INSTANCE = datesHolder;
        GeneratedMessageLite.registerDefaultInstance(DatesHolder.class, datesHolder);
    }

    public static DatesHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DatesHolder();
            case NEW_BUILDER:
                return new TextReplyBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"dates_", GiftItem.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DatesHolder> parser = PARSER;
                if (parser == null) {
                    synchronized (DatesHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
