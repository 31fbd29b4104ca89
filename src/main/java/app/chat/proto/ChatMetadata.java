package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

public final class ChatMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHATID_FIELD_NUMBER = 2;
    public static final int METADATA_FIELD_NUMBER = 1;
    private static volatile Parser<ChatMetadata> PARSER = null;
    private static final ChatMetadata DEFAULT_INSTANCE = new ChatMetadata();
    private int bitField0_;
    private Struct metadata_;
    private String chatID_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ChatMetadata.class, DEFAULT_INSTANCE);
    }

    public static void setChatID(ChatMetadata chatMetadata, String str) {
        chatMetadata.getClass();
        str.getClass();
        chatMetadata.chatID_ = str;
    }

    public static void setMetadata(ChatMetadata chatMetadata, Struct struct) {
        chatMetadata.getClass();
        struct.getClass();
        chatMetadata.metadata_ = struct;
        chatMetadata.bitField0_ |= 1;
    }

    public static ChatMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatMetadata getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static ChatMetadataBuilder newBuilder() {
        return (ChatMetadataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMetadata();
            case NEW_BUILDER:
                return new ChatMetadataBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u0208", new Object[]{"bitField0_", "metadata_", "chatID_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChatMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatMetadata.class) {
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
