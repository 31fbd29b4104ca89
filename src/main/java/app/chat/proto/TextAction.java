package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TextAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 1;
    private static volatile Parser<TextAction> PARSER;
    public static final int TEXT_FIELD_NUMBER = 2;
    private static final TextAction DEFAULT_INSTANCE;
    private Sticker action_;
    private int bitField0_;
    private String text_;

    static {
        TextAction defaultInstance = new TextAction();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextAction.class, defaultInstance);
    }

    public TextAction() {
        super();
        this.text_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke) {
            case GET_PARSER: {
                Parser parser = TextAction.PARSER;
                if(parser == null) {
                    Class<TextAction> lock = TextAction.class;
                    synchronized(lock) {
                        parser = TextAction.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(TextAction.DEFAULT_INSTANCE);
                            TextAction.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return TextAction.DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new ChatScreenParams(TextAction.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(TextAction.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", new Object[]{"bitField0_", "action_", "text_"});
            }
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new TextAction();
            }
        }
    }

    public static TextAction getDefaultInstance() {
        return TextAction.DEFAULT_INSTANCE;
    }
}
