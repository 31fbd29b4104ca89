package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ActionType extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIONTYPEID_FIELD_NUMBER = 1;
    private static volatile Parser<ActionType> PARSER;
    public static final int TEXT_FIELD_NUMBER = 2;
    private static final ActionType DEFAULT_INSTANCE;
    private long actionTypeID_;
    private String text_;

    static {
        ActionType defaultInstance = new ActionType();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ActionType.class, defaultInstance);
    }

    public ActionType() {
        super();
        this.text_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke) {
            case GET_PARSER: {
                Parser parser = ActionType.PARSER;
                if(parser == null) {
                    Class<ActionType> lock = ActionType.class;
                    synchronized(lock) {
                        parser = ActionType.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ActionType.DEFAULT_INSTANCE);
                            ActionType.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return ActionType.DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new ActionTypeBuilder(ActionType.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(ActionType.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0208", new Object[]{"actionTypeID_", "text_"});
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
                return new ActionType();
            }
        }
    }

    public static ActionType getDefaultInstance() {
        return ActionType.DEFAULT_INSTANCE;
    }
}
