package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DubbingMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DubbingMessage DEFAULT_INSTANCE;
    public static final int ISPREMIUM_FIELD_NUMBER = 4;
    public static final int OVERDUB_FIELD_NUMBER = 1;
    private static volatile Parser<DubbingMessage> PARSER = null;
    public static final int TEMPLATE_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 3;
    private int bitField0_;
    private boolean isPremium_;
    private VideoAsset overdub_;
    private ImageAsset template_;
    private String text_ = "";

    static {
        DubbingMessage dubbingMessage = new DubbingMessage();
        DEFAULT_INSTANCE = dubbingMessage;
        GeneratedMessageLite.registerDefaultInstance(DubbingMessage.class, dubbingMessage);
    }

    public static DubbingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DubbingMessage();
            case NEW_BUILDER:
                return new ProtoBuilderStub(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u0208\u0004\u0007", new Object[]{"bitField0_", "overdub_", "template_", "text_", "isPremium_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DubbingMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DubbingMessage.class) {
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
