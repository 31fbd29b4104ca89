package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientId extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ClientId DEFAULT_INSTANCE;
    private static volatile Parser<ClientId> PARSER;
    public static final int CLIENTID_FIELD_NUMBER = 1;
    private String clientID_ = "";

    public static void setClientId(ClientId message, String value) {
        message.getClass();
        value.getClass();
        message.clientID_ = value;
    }

    public static ClientId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientId defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientIdBuilder newBuilder() {
        return (ClientIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientId();
            case NEW_BUILDER:
                return new ClientIdBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"clientID_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClientId> parser = PARSER;
                if (parser == null) {
                    Class<ClientId> clazz = ClientId.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ClientId clientId = new ClientId();
        DEFAULT_INSTANCE = clientId;
        GeneratedMessageLite.registerDefaultInstance(ClientId.class, clientId);
    }
}
