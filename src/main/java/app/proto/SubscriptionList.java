package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubscriptionList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<SubscriptionList> PARSER;
    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 1;
    private static final SubscriptionList DEFAULT_INSTANCE = new SubscriptionList();
    private Internal.ProtobufList<Subscription> subscriptions_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SubscriptionList.class, DEFAULT_INSTANCE);
    }

    public static SubscriptionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscriptionList getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<SubscriptionList> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscriptionList();
            case NEW_BUILDER:
                return new SubscriptionListBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"subscriptions_", Subscription.class});
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                Parser<SubscriptionList> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (SubscriptionList.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getSubscriptions() {
        return this.subscriptions_;
    }
}
